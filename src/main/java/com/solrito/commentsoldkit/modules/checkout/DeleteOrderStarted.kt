/*
 * Reducer that sets cartUpdating when deleting an order begins.
 */
package com.solrito.commentsoldkit.modules.checkout

internal object DeleteOrderStarted : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = true,
        )
    }
}
