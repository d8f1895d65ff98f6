/*
 * Defines nav tab type 300, whose selectability depends on a value ItemRegistry holds for this
 * type. It dispatches a decoded show event, exposes icon and event name, and supplies its page
 * through a FragmentObservable.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.track.registry.ItemRegistry
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable
import app.util.text.TextHelper as StringDecoder

class NavItemType300 : TabItem() {

    /**
     * Looks up the registry value for type 300 and blocks selection when it is one of the listed
     * codes, for example 12 makes the tab unselectable while 11, 14 or 3 leave it selectable, as
     * does any value not in the list.
     */
    override fun isSelectable(): Boolean {
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(ItemRegistry.getInstance().findValueByType(getType()))
    }

    override fun reportShow() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 20))
    }

    override fun getType(): Int {
        return 300
    }

    override fun getIconRes(): Int {
        return R.drawable.e2g
    }

    override fun getEventName(): String {
        return StringDecoder.decode(byteArrayOf(), 217)
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 109))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
