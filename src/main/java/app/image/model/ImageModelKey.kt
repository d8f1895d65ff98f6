/*
 * Pairs a string key with an optional Renderer to form a value-style key. Equality and hashing use
 * only key and source, so the mutable helper never affects which keys match.
 */
package app.image.model

import ui.host.api.Presenter
import ui.host.renderer.Renderer
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor
/**
 * 描述　: 处理model和Renderer的对应关系
 */
class ImageModelKey(val key: String, val source: Renderer?) {

    var helper: Presenter? = null

    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageModelKey && key == other.key && source == other.source
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null source contributes 0 here, because Kotlin's hashCode() on a null reference
        // returns 0.
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return TextHelper.appendDecodedOnly(
            byteArrayOf(),
            160,
            StringBuilder()
                .append(StringDecryptor.decrypt(byteArrayOf(), 13)).append(key)
                .append(StringDecoder2.decode(byteArrayOf(), 159))
                .append(source)
        )
    }

}
