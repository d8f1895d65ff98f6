package app.core.module.wifi.entity

/** One floating gold view's entry: its index ([category]), the caller's [kind] (2 for the gold views) and when it was made. */
class FloatEntity(val category: Int, val kind: Int) {
    val timestamp: Long = System.currentTimeMillis()
}
