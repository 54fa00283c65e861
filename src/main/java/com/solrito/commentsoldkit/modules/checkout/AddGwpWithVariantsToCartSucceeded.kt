/*
 * Reducer that emits an appliedGwpSuccess Event pairing true with the given variant, which may be
 * null, and leaves cartUpdating as it was.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSVariant
import com.solrito.commentsoldkit.utils.Event

internal class AddGwpWithVariantsToCartSucceeded(private val variant: CSVariant?) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            appliedGwpSuccess = Event(true to variant)
        )
    }
}
