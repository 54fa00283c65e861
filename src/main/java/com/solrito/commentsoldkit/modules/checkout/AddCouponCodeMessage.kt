/*
 * Reducer that ends a coupon request: it clears cartUpdating and wraps the status message in a
 * purchase error Event, which holds null when status is null.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSStatus
import com.solrito.commentsoldkit.utils.Event

internal class AddCouponCodeMessage(private val status: CSStatus?) : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(purchaseError = Event(status?.message), cartUpdating = false)
    }
}
