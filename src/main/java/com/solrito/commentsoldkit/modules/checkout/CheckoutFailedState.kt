/*
 * Reducer for a failed checkout that resets checkoutStarted and cartUpdating and raises a purchase
 * error Event. A non-null failure reason is shown as given. Otherwise a localized generic
 * purchase-failed string is used.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.R
import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.utils.Event

internal class CheckoutFailedState(
    private val failureReason: String?,
    private val viewModel: BagViewModel,
    private val cart: CSCart
) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return if (failureReason != null) {
            // Only the branch with a reason publishes the cart's product ids to the view model, as
            // a side effect inside the reducer.
            viewModel._cartProductIds.value = cart.productIds
            state.copy(
                checkoutStarted = false,
                cartUpdating = false,
                purchaseError = Event(failureReason)
            )
        } else {
            state.copy(
                checkoutStarted = false,
                cartUpdating = false,
                purchaseError = Event(
                    viewModel.getStringForResource(R.string.purchase_failed)
                )
            )
        }
    }
}
