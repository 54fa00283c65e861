/*
 * Checks how FinishPayPalCallback turns a checkout result into bag state, an order_placed event
 * and an Embrace error log. Each test starts mid-checkout with a fixed device id, and with the
 * collector's events and Embrace's logged errors emptied.
 */
package com.solrito.commentsoldkit.modules.checkout

import android.provider.Settings
import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSCartProduct
import com.solrito.commentsoldkit.entities.CSCheckoutCompletedSummary
import com.solrito.commentsoldkit.entities.CSDropShipCart
import com.solrito.commentsoldkit.entities.CSShipment
import datalake.DatalakeCollector
import io.embrace.android.embracesdk.Embrace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FinishPayPalCallbackTest {
    private val application = RuntimeEnvironment.getApplication()
    private val viewModel = BagViewModel(application)
    private val cart = CSCart(listOf(7, 8), "buyer@example.com")
    private val dropShipCart = CSDropShipCart(
        listOf(CSShipment(listOf(CSCartProduct(41), CSCartProduct(42))), CSShipment(listOf(CSCartProduct(43))))
    )
    private val callback = FinishPayPalCallback(viewModel, cart, dropShipCart)
    private val state get() = viewModel.state.value!!

    @Before
    fun setUp() {
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        // Both lists live in process-wide singletons and outlast a single test. They are cleared
        // before each one so that single() and the list comparison see only this test's entries.
        DatalakeCollector.events.clear()
        Embrace.getInstance().loggedErrors.clear()
        viewModel.setState(FinishPayPalCheckoutStarted)
    }

    @Test
    fun aSuccessfulCheckoutEmitsTheSummaryAndPlacesTheOrder() {
        val summary = CSCheckoutCompletedSummary(true, 1001)
        callback.onSuccess(summary)
        assertEquals(summary, state.checkoutSuccess!!.getContentIfNotHandled())
        assertFalse(state.checkoutStarted || state.cartUpdating)
        // single() also proves that a success sends exactly one event.
        val order = DatalakeCollector.events.single()
        assertEquals("order_placed", order.name)
        assertEquals(1001, order.properties["order_id"])
        // cart_id is 41, the first cart product of the first shipment in dropShipCart, not a
        // product id from cart.
        assertEquals(41, order.properties["cart_id"])
        assertEquals("buyer@example.com", order.properties["email"])
    }

    @Test
    fun failuresShowTheirMessage() {
        // An unsuccessful summary still sends order_placed with its order id, 1002, and shows the
        // purchase-failed text.
        callback.onSuccess(CSCheckoutCompletedSummary(false, 1002))
        assertEquals("Your purchase could not be completed. Please try again.", state.purchaseError!!.peekContent())
        assertEquals(1002, DatalakeCollector.events.single().properties["order_id"])

        callback.onError(IllegalStateException("timeout"))
        // onError logs the throwable's message through EmbraceLogMessages.ApiCallFailureError,
        // shows that message as the purchase error, and republishes the cart's ids.
        assertEquals(listOf("API call failed: timeout"), Embrace.getInstance().loggedErrors)
        assertEquals("timeout", state.purchaseError!!.peekContent())
        assertEquals(listOf(7, 8), viewModel._cartProductIds.value)
    }
}
