/*
 * Lists waitlist orders in a RecyclerView, one row per order showing its image, name, size and
 * price, plus either a preauthorize button or a preauthorized marker. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK. Rows are inflated through the holder's from factory, then
 * bound with their order and the click callback given to the constructor.
 */
package com.solrito.commentsoldkit.modules.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commentsoldkit.dagger.GlideApp
import com.solrito.commentsoldkit.databinding.ItemPreauthorizationRowBinding
import com.solrito.commentsoldkit.entities.CSWaitlistOrder
import com.solrito.commentsoldkit.utils.updateDefaults

class PreAuthorizeAdapter(private val onPreauthorizationClicked: (CSWaitlistOrder) -> Unit) :
    ListAdapter<CSWaitlistOrder, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by waitlistID, so an order whose fields change keeps its row.
         * areContentsTheSame then uses the entity's equals to decide whether that row is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CSWaitlistOrder>() {
            override fun areItemsTheSame(oldItem: CSWaitlistOrder, newItem: CSWaitlistOrder): Boolean {
                return oldItem.waitlistID == newItem.waitlistID
            }

            override fun areContentsTheSame(oldItem: CSWaitlistOrder, newItem: CSWaitlistOrder): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PreAuthorizationItemViewHolder.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val waitlistOrder = getItem(position)
        (holder as? PreAuthorizationItemViewHolder)?.bind(waitlistOrder, onPreauthorizationClicked)
    }

    class PreAuthorizationItemViewHolder
    constructor(private val binding: ItemPreauthorizationRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: CSWaitlistOrder, onPreauthorizationClicked: (CSWaitlistOrder) -> Unit) {
            GlideApp.with(binding.imgProduct.context).load(product.thumbnail)
                .updateDefaults()
                .into(binding.imgProduct)
            binding.run {
                tvProductTitle.text = product.productName
                tvProductSize.text = product.size
                tvPrice.text = product.priceLabel
                // The listener is set again on every bind, so a recycled row reports the order it
                // now shows, not the one it first held.
                preauthorizeButton.setOnClickListener { onPreauthorizationClicked(product) }

                // Both branches set both views, because a recycled row may still carry the
                // visibility left by an earlier order.
                if (product.isPreauthorized) {
                    itemWaitlistPreauthorized.visibility = View.VISIBLE
                    preauthorizeButton.visibility = View.GONE
                } else {
                    itemWaitlistPreauthorized.visibility = View.GONE
                    preauthorizeButton.visibility = View.VISIBLE
                }

            }
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the row itself. Parent is still
             * passed so the row layout's params take effect.
             */
            fun from(parent: ViewGroup): PreAuthorizationItemViewHolder {
                return PreAuthorizationItemViewHolder(
                    ItemPreauthorizationRowBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }
}
