package app.sort.popup

import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2
import OooOoo.o0OOoO0O.oooOO0Oo.oo0O0oo0
import androidx.fragment.app.Fragment

class TabPagerAdapter(private val fragments: List<Fragment>, fm: oO0oOOo0_2) : oo0O0oo0(fm, 1) {
    override fun o0oo0Oo(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
