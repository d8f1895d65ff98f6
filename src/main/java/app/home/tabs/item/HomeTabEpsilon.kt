/*
 * A home tab entry with type code 200 that differs from its siblings by overriding shouldReport,
 * so whether it reports depends on the current session's account configuration.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.config.online.SessionManager
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.util.text.TextHelper as KeyedStringDecoder
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.util.text.TextHelper as StringCodec

class HomeTabEpsilon : TabItem() {

    override fun getIconRes(): Int {
        return R.drawable.y67
    }

    override fun createFragment(): Fragment? = null

    /**
     * True only when a session exists, it has an accountConfig and containsCSY() returns true; a
     * null at any step makes the comparison null == true, which is false.
     */
    override fun shouldReport() = SessionManager.getSession()?.accountConfig?.containsCSY() == true

    override fun reportShow() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 193))
    }

    override fun getEventName(): String = StringCodec.decode(byteArrayOf(), 145)

    override fun getType() = 200

    override fun getFragmentProvider() = FragmentObservable(KeyedStringDecoder.decode(byteArrayOf(), 243))
}
