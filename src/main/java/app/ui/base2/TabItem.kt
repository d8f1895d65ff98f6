/*
 * Base for a tab: subclasses supply its type, fragment, fragment provider and event name.
 * reportShow builds event attributes from that name and passes them with EventDispatcher to
 * TextHelper.
 */
package app.ui.base2

import androidx.fragment.app.Fragment
import app.net.util.EventDispatcher
import app.util.text.TextHelper
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {
  var tabName = ""
  var fragment: Fragment? = null

  open fun getPosition(): Int = 0
  /**
   * The icon defaults to the position, so a subclass overriding neither returns 0.
   */
  open fun getIconRes(): Int = getPosition()
  open fun isSelectable(): Boolean = true
  abstract fun getFragmentProvider(): Observable<Fragment>
  abstract fun getType(): Int
  abstract fun createFragment(): Fragment?
  abstract fun getEventName(): String
  open fun shouldReport(): Boolean = true

  open fun reportShow() {
    val eventName = getEventName()
    val eventAttributes = TextHelper.createProviderFromKey(byteArrayOf(), 168, eventName)
    eventAttributes.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 217), eventName)

    val eventDispatcher = EventDispatcher
    TextHelper.putAndClearEntry(byteArrayOf(), 150, eventDispatcher, eventAttributes)
  }
}
