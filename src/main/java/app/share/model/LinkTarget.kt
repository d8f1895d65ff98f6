package app.share.model

import app.util.text.TextHelper as StringDecoder

/**
 * Represents a shareable link target with its type and metadata.
 */
class LinkTarget {

    val url: String

    val label: String

    var tag: String = ""

    var path: String = ""

    var host: String = ""

    var query: String = ""

    var fragment: String = ""

    /**
     * Creates a new LinkTarget with the given URL and label.
     * @param url The target URL
     * @param label The display label
     */
    constructor(url: String, label: String) {
        this.url = url
        this.label = label
    }

    /**
     * Checks if this link target matches the given type.
     * @param type The type to check against
     * @return true if this target matches the type
     */
    fun matchesType(type: Int): Boolean {
        return detectType() == type
    }

    /**
     * Detects and returns the link type.
     * @return The detected link type
     */
    fun detectType(): Int {
        return when (url) {
            StringDecoder.decode(byteArrayOf(), 1) -> 1
            StringDecoder.decode(byteArrayOf(), 117) -> 2
            else -> 0
        }
    }
}
