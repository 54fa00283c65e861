/*
 * Builds each event from the shared analytics properties plus fields specific to that event, then
 * hands it to DatalakeCollector.send.
 */
package com.solrito.commentsoldkit.services

import android.content.Context
import com.solrito.commentsoldkit.entities.CSCheckoutCompletedSummary
import com.solrito.commentsoldkit.services.data.DataStorage
import com.solrito.commentsoldkit.utils.AnalyticsUtil
import datalake.DatalakeCollector

/**
 * Sends the kit's events to the data lake's collector.
 */
class DatalakeService(private val context: Context, private val dataStorage: DataStorage) {
    fun placeOrder(summary: CSCheckoutCompletedSummary, cartId: Int, email: String?) {
        // Map plus keeps the right-hand value when keys clash, so order_id, cart_id and email
        // override any shared property with the same name; email may be null.
        val properties = AnalyticsUtil.getDataLakePropertiesMap(context, dataStorage) +
            mapOf("order_id" to summary.orderID, "cart_id" to cartId, "email" to email)
        DatalakeCollector.send(
            DatalakeCollector.Event("order_placed", properties, AnalyticsUtil.getDataLakeEventContextMap(context))
        )
    }
}
