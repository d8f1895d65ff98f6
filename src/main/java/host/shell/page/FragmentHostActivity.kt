package host.shell.page

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.ArgsStore
import app.navigation2.IntentExtraKeys

/** The page that PageLauncher starts: shows the fragment that it left in ArgsStore under KEY_FRAGMENT. */
class FragmentHostActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = ArgsStore.instance?.get(IntentExtraKeys.KEY_FRAGMENT) as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
