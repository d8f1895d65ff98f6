package app.lifecycle.callbacks

import app.feed.link.Callback2
import app.core.base.news.logging.log
import app.navigation.HomeTab
import common.strings.StringDecryptor

object BooleanToastConsumer : Callback2 {
    
    override fun accept(t: Any) {
        val isAdActive = t as Boolean
        HomeTab.log(
            StringDecryptor.decrypt(byteArrayOf(), 101), 
            StringDecryptor.decrypt(byteArrayOf(), 62) + isAdActive
        )
    }
}
