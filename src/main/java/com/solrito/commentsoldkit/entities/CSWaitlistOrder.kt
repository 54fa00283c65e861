/*
 * One waitlist order row; isPreauthorized decides which row control shows.
 */
package com.solrito.commentsoldkit.entities

data class CSWaitlistOrder(
    val waitlistID: Int,
    val thumbnail: String?,
    val productName: String,
    val size: String,
    val priceLabel: String,
    val isPreauthorized: Boolean
)
