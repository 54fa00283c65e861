/*
 * Reducer that emits an appliedGwpSuccess Event of true with no variant and sets includesPreorder,
 * leaving cartUpdating untouched.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.utils.Event

internal object AddSecondaryOfferToCartSucceeded : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            appliedGwpSuccess = Event(true to null),
            includesPreorder = true
        )
    }
}
