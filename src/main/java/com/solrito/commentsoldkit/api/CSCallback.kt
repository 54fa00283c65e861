package com.solrito.commentsoldkit.api

/**
 * Receives the result of an API call: the parsed answer, or the error that ended the call.
 */
interface CSCallback<T> {
    fun onSuccess(obj: T)
    /**
     * t may be null, so handlers cannot count on an exception.
     */
    fun onError(t: Throwable?)
}
