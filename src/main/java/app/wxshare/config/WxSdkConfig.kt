/*
 * Declares a ViewModelBase subclass. Its companion initializer runs one TextHelper decode call
 * when the class loads.
 */
package app.wxshare.config

import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as StringDecoder

class WxSdkConfig : ViewModelBase() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }
}
