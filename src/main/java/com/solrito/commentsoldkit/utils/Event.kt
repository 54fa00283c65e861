package com.solrito.commentsoldkit.utils

/**
 * Wraps a value that the view handles once, such as a message to show.
 */
open class Event<out T>(private val content: T) {
    private var handled = false

    /**
     * Gives the content the first time, then null.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    /**
     * Reads without marking the event handled, as the tests do.
     */
    fun peekContent(): T = content
}
