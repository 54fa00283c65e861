package com.solrito.commentsoldkit.modules.events

/**
 * Messages that the kit logs to Embrace.
 */
sealed class EmbraceLogMessages(val message: String) {
    /**
     * A null error appears as the text "null" in the message.
     */
    class ApiCallFailureError(error: String?) : EmbraceLogMessages("API call failed: $error")
}
