package com.solrito.commentsoldkit.modules.checkout

import com.solrito.commentsoldkit.entities.CSCheckoutCompletedSummary
import com.solrito.commentsoldkit.entities.CSSecondaryOfferResponse
import com.solrito.commentsoldkit.entities.CSVariant
import com.solrito.commentsoldkit.utils.Event

/**
 * The bag's checkout state; the reducers of this package each return the next one.
 */
data class BagState(
    val cartUpdating: Boolean = false,
    val checkoutStarted: Boolean = false,
    val includesPreorder: Boolean = false,
    val purchaseError: Event<String?>? = null,
    val discountSuccess: Event<Boolean>? = null,
    val appliedGwpSuccess: Event<Pair<Boolean, CSVariant?>>? = null,
    val secondaryOfferResponse: Event<CSSecondaryOfferResponse>? = null,
    val checkoutSuccess: Event<CSCheckoutCompletedSummary>? = null
)
