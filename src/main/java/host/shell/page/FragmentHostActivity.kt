/*
 * Fills a frame with a generated id as the content, then places the fragment stored in ArgsStore
 * under KEY_FRAGMENT in it. The page closes at once when the entry is missing or is not a
 * Fragment.
 */
package host.shell.page

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.ArgsStore
import app.navigation2.IntentExtraKeys
import platform.screen.host.ActivityFinisher

/** The page PageLauncher starts: it shows the fragment PageLauncher left in ArgsStore, or closes when there is none. */
class FragmentHostActivity : FragmentActivity(), ActivityFinisher {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        // as? turns any non-Fragment entry into null, which closes the page below.
        val fragment = ArgsStore.getInstance().get(IntentExtraKeys.KEY_FRAGMENT) as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        // Only a fresh start adds the fragment; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }
}
