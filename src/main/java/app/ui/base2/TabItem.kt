package app.ui.base2

import androidx.fragment.app.Fragment
import app.net.util.EventDispatcher
import app.util.text.TextHelper
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2

abstract class TabItem {
  var tabName = ""
  var fragment: Fragment? = null

  abstract val position: Int
  open val isSelectable: Boolean get() = true
  abstract val fragmentProvider: oooOoo0O_2<Fragment>
  abstract val type: Int
  abstract fun createFragment(): Fragment
  abstract val eventName: String
  open val shouldReport: Boolean get() = true

  open fun reportShow() {
    val eventName = eventName
    val eventAttributes = TextHelper.createProviderFromKey(byteArrayOf(), 168, eventName)
    eventAttributes.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 217), eventName)

    val eventDispatcher = EventDispatcher
    TextHelper.putAndClearEntry(byteArrayOf(), 150, eventDispatcher, eventAttributes)
  }
}
