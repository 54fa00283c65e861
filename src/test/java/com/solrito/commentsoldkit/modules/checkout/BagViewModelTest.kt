/*
 * Checks the bag reducers through setState and checkoutFailed, and that an Event is read only
 * once. JUnit creates a new instance for each test, so every test starts with a fresh view model
 * holding a default BagState.
 */
package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSSecondaryOfferResponse
import com.solrito.commentsoldkit.entities.CSStatus
import com.solrito.commentsoldkit.entities.CSVariant
import com.solrito.commentsoldkit.utils.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BagViewModelTest {
    private val viewModel = BagViewModel(RuntimeEnvironment.getApplication())
    private val cart = CSCart(listOf(7, 8), "buyer@example.com")
    /**
     * This is a getter rather than a stored value, so each assertion reads the state that the
     * latest reducer produced.
     */
    private val state get() = viewModel.state.value!!

    @Test
    fun aRefusedCouponCodeShowsItsStatusMessage() {
        // Starting a coupon sets cartUpdating; the status reply then clears it and turns its
        // message into the purchase error.
        viewModel.setState(AddCouponCodeStarted)
        assertTrue(state.cartUpdating)
        viewModel.setState(AddCouponCodeMessage(CSStatus("Coupon expired")))
        assertFalse(state.cartUpdating)
        assertEquals("Coupon expired", state.purchaseError!!.peekContent())
    }

    @Test
    fun checkoutFailedWithAReasonShowsItAndRepublishesTheCart() {
        // Putting the state mid-checkout first shows that a failure resets both checkoutStarted
        // and cartUpdating.
        viewModel.setState(FinishCheckoutStarted)
        viewModel.checkoutFailed(cart, "Card declined")
        assertFalse(state.checkoutStarted || state.cartUpdating)
        assertEquals("Card declined", state.purchaseError!!.peekContent())
        // A failure with a reason republishes the cart's product ids, 7 and 8.
        assertEquals(listOf(7, 8), viewModel._cartProductIds.value)
    }

    @Test
    fun checkoutFailedWithoutAReasonShowsThePurchaseFailedText() {
        viewModel.checkoutFailed(cart)
        assertEquals("Your purchase could not be completed. Please try again.", state.purchaseError!!.peekContent())
        // Without a reason, the cart ids are not republished.
        assertNull(viewModel._cartProductIds.value)
    }

    @Test
    fun giftsAndSecondaryOffersReportTheirSuccess() {
        // A variant result reports true with its variant and leaves includesPreorder false; a
        // secondary offer then reports true with no variant and sets includesPreorder.
        viewModel.setState(AddGwpWithVariantsToCartSucceeded(CSVariant(3)))
        assertEquals(true to CSVariant(3), state.appliedGwpSuccess!!.peekContent())
        assertFalse(state.includesPreorder)
        viewModel.setState(AddSecondaryOfferToCartSucceeded)
        assertEquals(true to null, state.appliedGwpSuccess!!.peekContent())
        assertTrue(state.includesPreorder)
        viewModel.setState(CheckForSecondaryOffersSucceeded(CSSecondaryOfferResponse(9)))
        assertEquals(CSSecondaryOfferResponse(9), state.secondaryOfferResponse!!.peekContent())
    }

    @Test
    fun anEventIsHandledOnce() {
        val event = Event("shown")
        assertEquals("shown", event.getContentIfNotHandled())
        // The second read gives null, but peekContent still returns the content.
        assertNull(event.getContentIfNotHandled())
        assertEquals("shown", event.peekContent())
    }
}
