/*
 * Holds one attached file's metadata and derives a video flag from its MIME type string. Equality
 * and hashing rest on the title alone, so two attachments with the same title but different URLs
 * count as one in sets and maps.
 */
package app.track

import android.text.TextUtils

class Attachment(
    var title: String = "",
    var url: String = "",
    var size: Int = 0,
    var path: String = "",
    var mimeType: String = ""
) {
    /**
     * True only when mimeType begins with the prefix returned by oO0O00O; the match is
     * case-sensitive.
     */
    val isVideo: Boolean get() = mimeType.startsWith(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 73))

    // Attachments are equal when their titles match.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Attachment) return false
        val t = other.title
        return TextUtils.equals(t, title)
    }

    // Only the title takes part, as in equals.
    override fun hashCode(): Int {
        // Because title is a var, changing it while the object sits in a HashSet or HashMap leaves
        // it filed under its old hash.
        return title.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 92)).append(title)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 158)).append(url)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 79)).append(size)
            .append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 50))
            .append(path)
            .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 130)).append(mimeType)
        // The builder goes through oOooooo0, and that call's result is returned rather than the
        // builder's own text.
        return ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(39), 14, builder)
    }
}
