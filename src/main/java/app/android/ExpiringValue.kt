/*
 * Holds one value stamped with its set time; get clears it and returns null once that stamp is
 * more than lifetime milliseconds away from now.
 */
package app.android

import kotlin.math.abs

open class ExpiringValue<T> {
    @JvmField
    var value: T? = null
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var lifetime: Long = 0

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(lifetime:Long){
        // Negative lifetimes become 0, which get treats as never expiring.
        this.lifetime = if (lifetime > 0) lifetime else 0
    }

    fun get(): T? {
        var valid = lifetime == 0L
        if (!valid)
            valid = abs(System.currentTimeMillis() - timestamp) <= lifetime
        if (!valid)
            value = null
        return value
    }

    fun set(v: T) {
        value = v
        timestamp = System.currentTimeMillis()
    }
}
