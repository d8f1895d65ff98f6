/*
 * Groups a host, a path and a Renderer token into one value whose equality and hashing use all
 * three.
 */
package app.scenes.model

import app.util.text.TextHelper
import app.util.text.TextHelper as StringCipher
import ui.host.renderer.Renderer

class Route2(
    val host: @JvmSuppressWildcards String,
    val path: @JvmSuppressWildcards String,
    val token: @JvmSuppressWildcards Renderer
) {

    /**
     * Token equality relies on the equals of Renderer.
     */
    override fun equals(other: Any?): Boolean =
            (this === other) || (
                    other is Route2 && host == other.host && path == other.path && token == other.token)

    /**
     * Applies the multiplier 31 over host, path and token in that order, matching the fields
     * equals compares.
     */
    override fun hashCode(): Int =
            31 * (31 * host.hashCode() + path.hashCode()) + token.hashCode()

    /**
     * Puts decode results between host, path and token, then passes one byte and a key to
     * TextHelper.appendCharAndBuild to finish the text.
     */
    override fun toString(): String =
        TextHelper.appendCharAndBuild(
            byteArrayOf(65),
            104,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 13)).append(host)
                .append(StringCipher.decode(byteArrayOf(), 239))
                .append(path)
                .append(StringCipher.decode(byteArrayOf(), 229))
                .append(token)
        )
}
