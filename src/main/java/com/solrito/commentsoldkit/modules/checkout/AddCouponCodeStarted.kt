/*
 * Reducer that sets cartUpdating while a coupon code request runs.
 */
package com.solrito.commentsoldkit.modules.checkout

internal object AddCouponCodeStarted : (BagState) -> BagState {
    override fun invoke(state: BagState): BagState {
        return state.copy(
            cartUpdating = true
        )
    }
}
