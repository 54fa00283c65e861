/*
 * Cart for checkout: its product ids and an optional buyer email.
 */
package com.solrito.commentsoldkit.entities

data class CSCart(val productIds: List<Int>, val email: String?)
