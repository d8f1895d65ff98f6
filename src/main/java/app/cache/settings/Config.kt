/*
 * Holds the cache limit and enabled flag on top of TimeStamp; a data refresh resets the limit to
 * 50, and equality and hashing compare only these two fields.
 */
package app.cache.settings

import app.json.TimeStamp

class Config(
    var limit: Int = 50,
    var enabled: Boolean = true
) : TimeStamp() {
    /**
     * Runs TimeStamp's refresh first, then resets only limit; enabled keeps its value.
     */
    override fun onDataRefresh() {
        super.onDataRefresh()
        limit = 50
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is Config &&
                limit == other.limit &&
                enabled == other.enabled
    }

    /**
     * For example, limit 50 with enabled true gives 31*50+1 = 1551.
     */
    override fun hashCode(): Int {
        var result = limit
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 28)).append(limit)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 132)).append(enabled)
        return ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(byteArrayOf(), 106, builder)
    }
}
