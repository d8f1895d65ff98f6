package app.quavilor.page

import OooOoo.o0OOoO0O.oooOO0Oo.o0oo0Oo
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.ui.container.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchingPageActivity : PageContainerActivity() {
    // Shows the page fragment unless it is missing or already in the container; otherwise closes the page.
    override fun setupFragment() {
        val fm = supportFragmentManager
        val fragment = fragment
        if (fragment != null && fm.oOo000o0(containerId) != fragment) this.fragment?.let { addFragment(it) } else finish()
    }

    fun addFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = o0oo0Oo(fm)
        ft.o000o0O(containerId, fragment, fragment.javaClass.name)
        ft.ooO0o0oO()
    }

    override fun loadFragment(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(-1))
        return super.loadFragment()
    }
}
