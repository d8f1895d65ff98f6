/*
 * Pairs a name and url with an optional list of pending actions, and gives value-style equality
 * and hashing over all three fields.
 */
package app.scenes.model

class SceneRecord(val name: String, val url: String, val items: List<PendingAction?>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SceneRecord) return false
        return name == other.name && url == other.url && items == other.items
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        // A null items list contributes 0, which stays consistent with equals, where two null
        // lists compare equal.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 20)).append(name)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 248)).append(url)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 56))
            .append(items)
        // The builder, with name, url and items appended, is handed to a helper whose result is
        // returned.
        return ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(-97), 182, builder)
    }

}
