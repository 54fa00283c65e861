/*
 * Reducer that sets cartUpdating as this checkout begins, without touching checkoutStarted.
 */
package com.solrito.commentsoldkit.modules.checkout

internal object FinishKlarnaCheckoutStarted : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = true
        )
    }
}
