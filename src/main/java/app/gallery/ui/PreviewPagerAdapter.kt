/*
 * Serves a fixed fragment list to a FragmentPagerAdapter, one page per fragment, titled from
 * titles at the same position.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import gallery.recycled.RecycledGalleryActivity

/**
 * Pager adapter over a list of fragments with their page titles
 */
internal class PreviewPagerAdapter(
    activity: RecycledGalleryActivity?,
    private val fragments: ArrayList<Fragment>,
    private val titles: List<String>,
    fm: androidx.fragment.app.FragmentManager,
    behavior: Int
) : androidx.fragment.app.FragmentPagerAdapter(fm, behavior) {

    override fun getCount() = fragments.size

    /**
     * titles must be at least as long as fragments, or this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int) = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]
}
