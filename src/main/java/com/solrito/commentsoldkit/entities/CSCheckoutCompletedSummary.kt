/*
 * Checkout outcome: whether it succeeded, and the resulting order id.
 */
package com.solrito.commentsoldkit.entities

data class CSCheckoutCompletedSummary(val success: Boolean, val orderID: Int)
