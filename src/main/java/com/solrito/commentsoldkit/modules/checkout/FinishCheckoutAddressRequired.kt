/*
 * Reducer that stops checkout when an address is missing: it resets checkoutStarted and
 * cartUpdating and raises the localized add-an-address string as the purchase error.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.R
import com.solrito.commentsoldkit.utils.Event

internal class FinishCheckoutAddressRequired(private val viewModel: BagViewModel) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            checkoutStarted = false,
            cartUpdating = false,
            purchaseError = Event(
                viewModel.getStringForResource(R.string.add_an_address)
            )
        )
    }
}
