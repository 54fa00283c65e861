/*
 * Reducer for a changed purchase amount: it resets checkoutStarted and cartUpdating and raises the
 * localized amount-changed string as the purchase error Event.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.R
import com.solrito.commentsoldkit.utils.Event

internal class FinishPayPalAmountChanged(private val viewModel: BagViewModel) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            checkoutStarted = false,
            cartUpdating = false,
            purchaseError = Event(
                viewModel.getStringForResource(R.string.purchase_amount_changed)
            )
        )
    }
}
