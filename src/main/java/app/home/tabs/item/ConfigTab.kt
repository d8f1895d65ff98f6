/*
 * Describes the home-screen tab of type 201. It has the same icon, event-name and route members as
 * the other tabs, but it adds a shouldReport check that depends on the current session's account
 * config.
 */
package app.home.tabs.item

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.fragment.app.Fragment
import app.util.text.TextHelper as StringDecryptor
import app.net.util.EventDispatcher
import app.config.online.SessionManager
import app.fragment.route.FragmentObservable
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable

class ConfigTab : TabItem() {
    override fun getType(): Int {
        return 201
    }

    override fun getPosition(): Int {
        return R.drawable.ic_tab_config
    }

    override fun getEventName(): String {
        return o0oo0Oo.oO0O00O(byteArrayOf(), 113)
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentObservable(StringDecryptor.decrypt(byteArrayOf(), 237))
    }

    override fun reportShow() {
        EventDispatcher.DebugLog.onEvent(StringDecryptor.decrypt(byteArrayOf(), 13))
    }

    /**
     * Returns true only when a session exists, that session has an accountConfig, and containsCCY
     * returns true. A missing session or config makes the safe-call chain yield null, and the
     * elvis operator turns that into false rather than an exception.
     */
    override fun shouldReport(): Boolean {
        return SessionManager.getSession()?.accountConfig?.containsCCY() ?: false
    }

    override fun createFragment(): Fragment? {
        return null
    }}
