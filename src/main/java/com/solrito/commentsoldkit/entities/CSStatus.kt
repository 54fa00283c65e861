/*
 * A server status whose optional message can become a purchase error.
 */
package com.solrito.commentsoldkit.entities

data class CSStatus(val message: String?)
