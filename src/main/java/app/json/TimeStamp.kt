package app.json

/**
 * Base data model that records a timestamp in milliseconds.
 */
open class TimeStamp(@JvmField var millis: Long = System.currentTimeMillis()) {
    open fun onDataRefresh() {
        millis = System.currentTimeMillis()
    }
}
