package app.cleanup.point.adapter

import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2
import OooOoo.o0OOoO0O.oooOO0Oo.oo0O0oo0
import android.view.ViewGroup
import androidx.fragment.app.Fragment

internal class PrimaryFragmentPagerAdapter(fm : oO0oOOo0_2?, fragments : ArrayList<Fragment>) : oo0O0oo0(fm!!){
    val fragments : List<Fragment> = fragments

    override fun getCount() : Int {
        return fragments.size
    }

    lateinit var primaryFragment : Fragment

    override fun o0oo0Oo(i : Int) : Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container : ViewGroup , position : Int , obj : Any) {
        primaryFragment = obj as Fragment
        super.setPrimaryItem(container , position , obj)
    }
}
