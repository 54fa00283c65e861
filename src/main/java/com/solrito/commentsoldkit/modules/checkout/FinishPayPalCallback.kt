/*
 * Callback for the checkout completion request. A returned summary goes to the view model's
 * success or failure handler, depending on its success flag, and is then reported to the datalake
 * service. A thrown error is logged to Embrace and passed to checkoutFailed with its message.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.api.CSCallback
import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSCheckoutCompletedSummary
import com.solrito.commentsoldkit.entities.CSDropShipCart
import com.solrito.commentsoldkit.modules.events.EmbraceLogMessages

import io.embrace.android.embracesdk.Embrace

class FinishPayPalCallback internal constructor(
    private val viewModel: BagViewModel,
    private val existingCart: CSCart,
    private val dropShipCart: CSDropShipCart
) : CSCallback<CSCheckoutCompletedSummary> {
    override fun onSuccess(obj: CSCheckoutCompletedSummary) {
        if (obj.success) {
            viewModel.checkoutSucceeded(obj, existingCart)
        } else {
            viewModel.checkoutFailed(existingCart)
        }
        // Runs for both success and failure summaries. The cart id comes from the first product of
        // the first shipment, so an empty shipment or product list throws NoSuchElementException.
        viewModel.datalakeService.placeOrder(
            obj,
            dropShipCart.shipments.first().cartProducts.first().cartID,
            existingCart.email
        )
    }

    /**
     * t may be null; then a null message is logged, and checkoutFailed gets null, which picks the
     * generic failure string.
     */
    override fun onError(t: Throwable?) {
        Embrace.getInstance()
            .logError(EmbraceLogMessages.ApiCallFailureError(t?.localizedMessage).message)
        viewModel.checkoutFailed(existingCart, t?.localizedMessage)
    }
}
