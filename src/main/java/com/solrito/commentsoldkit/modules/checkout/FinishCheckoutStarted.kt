/*
 * Reducer that sets both checkoutStarted and cartUpdating; the success and failure reducers for
 * finishing checkout reset both.
 */
package com.solrito.commentsoldkit.modules.checkout

internal object FinishCheckoutStarted : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            checkoutStarted = true, cartUpdating = true
        )
    }
}
