/*
 * Reducer for a completed checkout: it resets checkoutStarted and cartUpdating and emits the
 * completion summary in a checkoutSuccess Event.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSCheckoutCompletedSummary
import com.solrito.commentsoldkit.utils.Event

internal class CheckoutSucceededState(private val summary: CSCheckoutCompletedSummary) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            checkoutStarted = false,
            cartUpdating = false,
            checkoutSuccess = Event(summary),
        )
    }
}
