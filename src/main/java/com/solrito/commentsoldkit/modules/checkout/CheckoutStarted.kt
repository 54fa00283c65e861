/*
 * Reducer that sets only cartUpdating; checkoutStarted keeps its current value.
 */
package com.solrito.commentsoldkit.modules.checkout

internal object CheckoutStarted : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(cartUpdating = true)
    }
}
