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
    fm: OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2,
    behavior: Int
) : OooOoo.o0OOoO0O.oooOO0Oo.oo0O0oo0(fm, behavior) {

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]

    override fun o0oo0Oo(position: Int): Fragment = fragments[position]
}
