/*
 * On click, removes one stored preference through PrefsWriter, then navigates to a route with
 * ARouter; both the key and the route come from StringDecoder.
 */
package app.gallery.ui

import android.view.View
import app.storage.PrefsWriter
import app.util.text.TextHelper as StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class NavigationClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        val key = StringDecoder.decode(byteArrayOf(), 182)
        // Runs before navigation, so the value is already removed when the target screen opens.
        PrefsWriter.removeValue(key)
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 123)).navigation()
    }
}
