package host.page.nav

import androidx.fragment.app.Fragment
import app.common.lib.core.ui.page.PageHost

/** A page host that shows a further fragment on top of its own. */
interface FragmentNavigator : PageHost {
    fun addFragment(fragment: Fragment)
}
