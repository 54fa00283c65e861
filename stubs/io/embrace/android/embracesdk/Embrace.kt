package io.embrace.android.embracesdk

import android.util.Log

/**
 * Stand-in for the Embrace SDK: keeps each logged error and writes it to the Android log.
 */
class Embrace private constructor() {
    val loggedErrors = mutableListOf<String>()

    fun logError(message: String) {
        loggedErrors += message
        Log.e("Embrace", message)
    }

    companion object {
        private val instance = Embrace()

        @JvmStatic
        fun getInstance(): Embrace = instance
    }
}
