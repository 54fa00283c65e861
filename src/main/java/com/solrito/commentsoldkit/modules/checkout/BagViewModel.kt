/*
 * Publishes the bag state and the cart's product ids as LiveData for views and tests, and turns
 * each checkout outcome into its matching reducer.
 */
package com.solrito.commentsoldkit.modules.checkout

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSCheckoutCompletedSummary
import com.solrito.commentsoldkit.services.DatalakeService
import com.solrito.commentsoldkit.services.data.DataStorage

/**
 * Holds the bag's checkout state; every change goes through a reducer passed to setState.
 */
class BagViewModel(application: Application) : AndroidViewModel(application) {
    private val _state = MutableLiveData(BagState())
    val state: LiveData<BagState> = _state

    /**
     * Tests read this directly; a checkout that fails with a reason republishes the cart's ids
     * here.
     */
    internal val _cartProductIds = MutableLiveData<List<Int>>()

    val datalakeService = DatalakeService(application, DataStorage(application))

    internal fun setState(reducer: (BagState) -> BagState) {
        // The LiveData starts from BagState(), so the value is not null here. setValue must run on
        // the main thread, and the read and the write are not atomic across threads.
        _state.value = reducer(_state.value!!)
    }

    fun getStringForResource(@StringRes id: Int): String = getApplication<Application>().getString(id)

    fun checkoutSucceeded(summary: CSCheckoutCompletedSummary, cart: CSCart) {
        setState(CheckoutSucceededState(summary))
    }

    fun checkoutFailed(cart: CSCart, failureReason: String? = null) {
        setState(CheckoutFailedState(failureReason, this, cart))
    }
}
