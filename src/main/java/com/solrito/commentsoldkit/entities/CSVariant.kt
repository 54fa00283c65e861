/*
 * A product variant by id, reported inside appliedGwpSuccess.
 */
package com.solrito.commentsoldkit.entities

data class CSVariant(val variantID: Int)
