/*
 * One shipment of a drop-ship cart, listing its cart products.
 */
package com.solrito.commentsoldkit.entities

data class CSShipment(val cartProducts: List<CSCartProduct>)
