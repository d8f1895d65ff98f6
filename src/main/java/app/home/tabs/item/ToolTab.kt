/*
 * Describes the home-screen tab of type 100. Whether the tab can be selected is decided by looking
 * up its type in ItemRegistry, and its event name and route string both come from o0oo0Oo.oO0O00O.
 */
package app.home.tabs.item

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.fragment.app.Fragment
import app.net.util.EventDispatcher
import app.fragment.route.FragmentObservable
import app.ui.base2.TabItem
import app.track.registry.ItemRegistry
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable

class ToolTab : TabItem() {
    override fun getType(): Int {
        return 100
    }

    override fun getPosition(): Int {
        return R.drawable.ic_tab_tool
    }

    override fun getEventName(): String {
        return o0oo0Oo.oO0O00O(byteArrayOf(), 184)
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentObservable(o0oo0Oo.oO0O00O(byteArrayOf(), 156))
    }

    /**
     * Uses getType (100) as the registry key. The exclusion list built on the next line has no
     * entries, so contains is false and the tab counts as selectable whatever value the registry
     * returns.
     */
    override fun isSelectable(): Boolean {
        val realNumber : Int = ItemRegistry.getInstance().findValueByType(getType())
        return !listOf(*arrayOf<Int>()).contains(realNumber)
    }

    override fun reportShow() {
        EventDispatcher.DebugLog.onEvent(o0oo0Oo.oO0O00O(byteArrayOf(), 183))
    }

    override fun createFragment(): Fragment? {
        return null
    }}
