/*
 * Reducer for an accepted coupon: it clears cartUpdating and emits a discountSuccess Event holding
 * true.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.utils.Event

internal object AddCouponCodeSucceeded : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = false, discountSuccess = Event(true)
        )
    }
}
