/*
 * Reply to a secondary-offer check, naming one product by id.
 */
package com.solrito.commentsoldkit.entities

data class CSSecondaryOfferResponse(val productID: Int)
