/*
 * One cart product, identified only by its cart id.
 */
package com.solrito.commentsoldkit.entities

data class CSCartProduct(val cartID: Int)
