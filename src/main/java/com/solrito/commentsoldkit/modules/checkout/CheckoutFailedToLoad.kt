/*
 * Reducer for a cart that failed to load: it clears cartUpdating and raises a localized
 * load-failure message as the purchase error, leaving checkoutStarted unchanged.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.R
import com.solrito.commentsoldkit.utils.Event

internal class CheckoutFailedToLoad(private val viewModel: BagViewModel) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = false,
            purchaseError = Event(
                viewModel.getStringForResource(R.string.shopping_cart_failure_to_load)
            )
        )
    }
}
