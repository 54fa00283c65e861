/*
 * Reducer that sets cartUpdating when applying store credit begins.
 */
package com.solrito.commentsoldkit.modules.checkout

internal object ApplyStoreCreditStarted : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = true,
        )
    }
}
