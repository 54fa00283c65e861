/*
 * Reducer that ends a secondary-offer check: it clears cartUpdating and wraps the response in an
 * Event so observers can react to it.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSSecondaryOfferResponse
import com.solrito.commentsoldkit.utils.Event

internal class CheckForSecondaryOffersSucceeded(private val response: CSSecondaryOfferResponse): (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = false,
            secondaryOfferResponse = Event(response)
        )
    }
}
