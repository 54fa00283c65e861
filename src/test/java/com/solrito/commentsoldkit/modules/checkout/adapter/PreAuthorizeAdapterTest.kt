/*
 * Checks how PreAuthorizeAdapter binds waitlist orders to rows. Each row shows either the
 * preauthorize button or the preauthorized label according to isPreauthorized, hands the tapped
 * order to the lambda, and rebinds when a new list is submitted. Also checks that the generated
 * row binding names a missing view.
 */
package com.solrito.commentsoldkit.modules.checkout.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commentsoldkit.databinding.ItemPreauthorizationRowBinding
import com.solrito.commentsoldkit.entities.CSWaitlistOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreAuthorizeAdapterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val waiting = CSWaitlistOrder(1, null, "Denim Jacket", "M", "$40.00", false)
    private val preauthorized = CSWaitlistOrder(2, null, "Linen Shirt", "S", "$25.00", true)

    /**
     * Binds to a row's views; the view holder stays null until the RecyclerView has laid out that
     * position.
     */
    private fun row(recycler: RecyclerView, position: Int) =
        ItemPreauthorizationRowBinding.bind(recycler.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun rowsShowTheirOrdersAndTheTapGivesTheOrder() {
        val tapped = mutableListOf<CSWaitlistOrder>()
        val adapter = PreAuthorizeAdapter { tapped += it }
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(recycler)
        adapter.submitList(listOf(waiting, preauthorized))
        // Runs pending main-thread work so the list is applied and both rows are laid out before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val first = row(recycler, 0)
        assertEquals("Denim Jacket", first.tvProductTitle.text.toString())
        assertEquals("M", first.tvProductSize.text.toString())
        assertEquals("$40.00", first.tvPrice.text.toString())
        assertEquals(View.VISIBLE, first.preauthorizeButton.visibility)
        assertEquals(View.GONE, first.itemWaitlistPreauthorized.visibility)
        assertEquals(View.GONE, row(recycler, 1).preauthorizeButton.visibility)
        assertEquals(View.VISIBLE, row(recycler, 1).itemWaitlistPreauthorized.visibility)

        first.preauthorizeButton.performClick()
        assertEquals(listOf(waiting), tapped)

        var committed = false
        // The new list changes only the first order, making it preauthorized; the callback runs
        // once the list is committed.
        adapter.submitList(listOf(waiting.copy(isPreauthorized = true), preauthorized)) { committed = true }
        // The commit may not have happened after one idle, so the loop keeps idling until the
        // callback has run.
        while (!committed) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row(recycler, 0).preauthorizeButton.visibility)
    }

    @Test
    fun bindingARowWithoutARequiredViewNamesIt() {
        // ViewBinding's bind throws a NullPointerException whose message ends with a missing
        // required view's resource name; an empty FrameLayout has no children.
        val error = runCatching { ItemPreauthorizationRowBinding.bind(FrameLayout(activity)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertTrue(error!!.message!!.endsWith("id/imgProduct"))
    }
}
