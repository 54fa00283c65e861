/*
 * Drives the kit inside a Robolectric activity and prints what a host app would see. It shows two
 * waitlist rows and the label each displays, then taps the row still awaiting preauthorization. It
 * also prints the bag's purchase error after a checkout that failed with no reason, and the
 * default analytics context map.
 */
package com.solrito.commentsoldkit

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commentsoldkit.databinding.ItemPreauthorizationRowBinding
import com.solrito.commentsoldkit.entities.CSCart
import com.solrito.commentsoldkit.entities.CSWaitlistOrder
import com.solrito.commentsoldkit.modules.checkout.BagViewModel
import com.solrito.commentsoldkit.modules.checkout.adapter.PreAuthorizeAdapter
import com.solrito.commentsoldkit.services.data.DataStorage
import com.solrito.commentsoldkit.utils.AnalyticsUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The host app's part: run by the README's example command. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = PreAuthorizeAdapter { println("Tapped: $it") }
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(recycler)
        adapter.submitList(listOf(
            CSWaitlistOrder(1, null, "Denim Jacket", "M", "$40.00", false),
            CSWaitlistOrder(2, null, "Linen Shirt", "S", "$25.00", true)
        ))
        // Runs pending main-thread work so the RecyclerView lays out and binds both rows; until
        // then findViewHolderForAdapterPosition gives null and the !! below throws.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until adapter.itemCount).map {
            ItemPreauthorizationRowBinding.bind(recycler.findViewHolderForAdapterPosition(it)!!.itemView)
        }
        for (row in rows) {
            // Each row shows one of two controls: the preauthorize button while the order is not
            // preauthorized, or else the preauthorized label.
            val button = if (row.preauthorizeButton.visibility == View.VISIBLE) row.preauthorizeButton else row.itemWaitlistPreauthorized
            println("${row.tvProductTitle.text} | ${row.tvProductSize.text} | ${row.tvPrice.text} | shows: ${button.text}")
        }
        // Only the Denim Jacket order is not preauthorized, so this taps it, and the adapter's
        // lambda prints that order.
        rows.first { it.preauthorizeButton.visibility == View.VISIBLE }.preauthorizeButton.performClick()

        val viewModel = BagViewModel(activity.application)
        // With no reason given, the purchase error is the kit's purchase-failed text.
        viewModel.checkoutFailed(CSCart(listOf(1, 2), "buyer@example.com"))
        println("Purchase error: ${viewModel.state.value!!.purchaseError!!.peekContent()}")

        // The hashed device id in the printed map is derived from this ANDROID_ID.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        println("Default context map: ${AnalyticsUtil.getDefaultContextMap(DataStorage(activity.application), activity.application)}")
    }
}
