/*
 * Immutable pair of Ints with value equality, so equal pairs match as map keys or set entries.
 */
package app.router.core.impl

class IntPair(val first: Int, val second: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (        other != null
                &&  other is IntPair
                &&  first  == other.first
                &&  second == other.second
        ) return true
        return false
    }

    /**
     * Computes 31 * first + second; for example (1, 2) gives 33, so equal pairs always hash alike,
     * as equals requires.
     */
    override fun hashCode(): Int {
        var result = first
        result = 31 * result + second
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 92))
            append(first)
            append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 201))
            append(second)
        }
        // The returned text comes from TextHelper.appendAndBuild applied to the builder, not from
        // builder.toString().
        return app.util.text.TextHelper.appendAndBuild(byteArrayOf(-117), 162, builder)
    }
}
