package app.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Puts fragments in a page's slots. */
object FragmentUtils {
    /** Puts [fragment] in the slot [containerViewId] in place of what it holds ([tag] empty: no tag). */
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) {
        fragmentManager.beginTransaction().replace(containerViewId, fragment, tag.ifEmpty { null }).commit()
    }
}
