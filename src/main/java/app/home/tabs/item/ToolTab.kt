package app.home.tabs.item

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.fragment.app.Fragment
import app.net.util.EventDispatcher
import app.fragment.route.FragmentObservable
import app.ui.base2.TabItem
import app.track.registry.ItemRegistry
import com.ykandroidoya.vbctseasy.urm.krg.R
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import ooOoo0Oo.OooO0oo.ooO0o0oO_2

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

    override fun getFragmentProvider(): oooOoo0O_2<Fragment> {
        return FragmentObservable(o0oo0Oo.oO0O00O(byteArrayOf(), 156))
    }

    override fun isSelectable(): Boolean {
        val realNumber : Int = ItemRegistry.holderInstance.getSource().findValueByType(getType())
        return !ooO0o0oO_2.ooOoo0Oo(*arrayOf<Int>()).contains(realNumber)
    }

    override fun reportShow() {
        EventDispatcher.DebugLog.onEvent(o0oo0Oo.oO0O00O(byteArrayOf(), 183))
    }

    override fun createFragment(): Fragment? {
        return null
    }}
