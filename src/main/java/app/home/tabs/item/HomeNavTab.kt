package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.ui.base2.TabItem

/**
 * Base of the feed tabs that online gates may hide (types 800 and 801): their page comes only from
 * [getFragmentProvider]. The repo gives these tabs no event name of their own, so they report under "".
 */
abstract class HomeNavTab : TabItem() {

    override fun createFragment(): Fragment? = null

    override fun getEventName(): String = ""
}
