package datalake

import android.util.Log

/**
 * Stand-in for the data lake's event-collecting server: keeps each event that it is sent, in
 * order, and writes it to the Android log.
 */
object DatalakeCollector {
    data class Event(val name: String, val properties: Map<String, Any?>, val context: Map<String, Any>)

    val events = mutableListOf<Event>()

    fun send(event: Event) {
        events += event
        Log.i("DatalakeCollector", event.toString())
    }
}
