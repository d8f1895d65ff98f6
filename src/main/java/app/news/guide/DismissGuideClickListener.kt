package app.news.guide

import android.view.View
import app.storage.mmkv.MmkvStore
import app.net.util.EventDispatcher
import app.security.strings.codec.impl.StringDecoder

internal class DismissGuideClickListener(val owner: GuideLauncher) : View.OnClickListener {
    override fun onClick(v: View) {
        MmkvStore.getInstance().putLong(System.currentTimeMillis())

        owner.host.owner.guide?.dismiss()

        EventDispatcher.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 142))
    }
}
