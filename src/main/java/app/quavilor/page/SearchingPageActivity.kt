/*
 * Hosts a routed page by placing one fragment in the container view: setupFragment either adds
 * that fragment or closes the page, addFragment commits it tagged by class name, and loadFragment
 * paints the window white before the parent's loading runs.
 */
package app.quavilor.page

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.ui.container.PageContainerActivity
import host.page.nav.FragmentNavigator
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchingPageActivity : PageContainerActivity(), FragmentNavigator {
    // Shows the page fragment unless it is missing or already in the container; otherwise closes the page.
    override fun setupFragment() {
        val fm = supportFragmentManager
        val fragment = fragment
        // The check against the fragment already held by containerId keeps the same instance from
        // being added twice.
        if (fragment != null && fm.findFragmentById(containerId) != fragment) this.fragment?.let { addFragment(it) } else finish()
    }

    override fun addFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // The class name becomes the tag, so findFragmentByTag can find this fragment later.
        ft.add(containerId, fragment, fragment.javaClass.name)
        // commit schedules the transaction rather than running it at once.
        ft.commit()
    }

    override fun loadFragment(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.loadFragment()
    }
}
