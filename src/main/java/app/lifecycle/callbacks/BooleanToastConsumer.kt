/*
 * Logs each Boolean it receives through HomeTab.info, using a decoded tag and appending the value
 * to a decoded prefix.
 */
package app.lifecycle.callbacks

import app.feed.link.Callback2
import app.navigation.HomeTab
import app.util.text.TextHelper as StringDecryptor

object BooleanToastConsumer : Callback2<Boolean> {
    
    override fun accept(t: Boolean) {
        val isAdActive = t as Boolean
        HomeTab.info(
            StringDecryptor.decrypt(byteArrayOf(), 101), 
            StringDecryptor.decrypt(byteArrayOf(), 62) + isAdActive
        )
    }
}
