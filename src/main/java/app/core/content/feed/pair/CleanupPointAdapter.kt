/*
 * Pairs a key with an optional renderer. The presenter is declared in the body, so equals,
 * hashCode and copy leave it out.
 */
package app.core.content.feed.pair

import app.util.text.TextHelper.StringDecryptor
import app.util.text.TextHelper.StringDecoder2
import ui.host.api.Presenter
import ui.host.renderer.Renderer

internal data class CleanupPointAdapter(
    val key: String,
    val renderer: Renderer?
) {
    var presenter: Presenter? = null

    override fun toString(): String {
        // A literal ")" ends the string after the renderer.
        return "${StringDecoder2(byteArrayOf(),134)}$key${StringDecryptor(byteArrayOf(),70)}$renderer)"
    }
}
