package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.ui.base2.TabItem
import app.util.text.codec.core.ByteDecoder
import com.ykandroidoya.vbctseasy.urm.krg.R
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import text.decode.StringDecoder

class NavItemType600 : TabItem() {

    override fun reportShow() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 55))
    }

    override fun getType(): Int {
        return 600
    }

    override fun getIconRes(): Int {
        return R.drawable.mkw
    }

    override fun getEventName(): String {
        return ByteDecoder.decode(byteArrayOf(), 63)
    }

    override fun getFragmentProvider(): oooOoo0O_2<Fragment> {
        return FragmentObservable(ByteDecoder.decode(byteArrayOf(), 164))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
