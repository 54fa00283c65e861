/*
 * Reducer that emits an appliedGwpSuccess Event of true paired with a null variant, leaving
 * cartUpdating unchanged.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.utils.Event

internal object AddGwpToCartSucceeded : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            appliedGwpSuccess = Event(true to null)
        )
    }
}
