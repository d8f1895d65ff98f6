/*
 * Serves pages from a fixed list of fragments and remembers which fragment the pager last made
 * primary, so callers can reach the visible page.
 */
package app.cleanup.point.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A null fragment manager makes the !! throw a NullPointerException during construction.
 */
internal class PrimaryFragmentPagerAdapter(fm : FragmentManager?, fragments : ArrayList<Fragment>) : FragmentPagerAdapter(fm!!){
    val fragments : List<Fragment> = fragments

    override fun getCount() : Int {
        return fragments.size
    }

    /**
     * Only setPrimaryItem sets this, so reading it before the pager has called that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryFragment : Fragment

    override fun getItem(i : Int) : Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container : ViewGroup , position : Int , obj : Any) {
        primaryFragment = obj as Fragment
        super.setPrimaryItem(container , position , obj)
    }
}
