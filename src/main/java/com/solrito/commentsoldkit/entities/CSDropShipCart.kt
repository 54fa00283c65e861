/*
 * A cart split into shipments, each with its own cart products.
 */
package com.solrito.commentsoldkit.entities

data class CSDropShipCart(val shipments: List<CSShipment>)
