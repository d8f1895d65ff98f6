/*
 * Pairs an integer type with a Folder payload and gives it value equality, so two instances with
 * equal type and payload compare equal and hash alike.
 */
package app.sort.model

import app.feed.link.Folder

class SortItem(
    var type: Int,
    var payload: Folder
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortItem) return false
        return type == other.type && payload == other.payload
    }

    override fun hashCode(): Int {
        var result = type
        // This uses the usual multiply-by-31 combination, e.g. type 2 with payload hash 5 gives
        // 2*31+5 = 67.
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 38)).append(type)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 161)).append(payload)
        // The labelled type and payload text is passed through a helper that produces the returned
        // string.
        return ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(byteArrayOf(), 67, builder)
    }
}
