/*
 * Serves a fixed list of fragments to a pager by index, and only the visible fragment is moved to
 * the resumed state.
 */
package app.sort.popup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment

class TabPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * A position outside the list throws, so it must stay below getCount.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
}
