/*
 * Hosts one fragment inside an activity reached through its route path. loadFragment first asks
 * the shared FragmentHost for an object stored under "Contain:Fragment". If that gives no
 * Fragment, it reads a class name under the same key from the activity's meta-data and builds it
 * reflectively. onCreate sends toolbar navigation and system back through handleBack, then calls
 * either onFragmentMissing or setupFragment depending on the inherited isFragmentLoaded flag.
 */
package app.ui.container

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.core.app.ui.R
import lib.base.core.app.ui.activity.ViewCompat
import lib.base.core.app.ui.fragment.FragmentHost
import lib.common.base.util.log.core.AccountRepository
import java.lang.reflect.Constructor

@Route(path = "/base/page/container")
open class PageContainerActivity : ViewCompat() {

    /**
     * This stays null when neither source yields a Fragment, and setupFragment then does nothing.
     */
    var fragment: Fragment? = null

    /**
     * Change this before setupFragment runs if the replace should target a different view.
     */
    var containerId: Int = android.R.id.content
        set(value) {
            field = value
        }

    override fun loadFragment(): Boolean {
        // Creates the shared host lazily, so the non-null assertion below holds.
        if (FragmentHost.instance == null) {
            FragmentHost.instance = FragmentHost(null)
        }
        val host = FragmentHost.instance!!
        // The as? cast treats any non-Fragment stored under the key as missing.
        fragment = host.getHost("Contain:Fragment") as? Fragment
        if (fragment == null) {
            // Fall back to the fragment class named in the activity's meta-data
            val ts = System.currentTimeMillis()
            // Any lookup failure becomes null, so the fallback ends quietly.
            val info: ActivityInfo? = try {
                packageManager.getActivityInfo(ComponentName(this, this.javaClass), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            val fragmentClass = info?.metaData?.getString("Contain:Fragment")
            if (!fragmentClass.isNullOrEmpty()) {
                fragment = try {
                    // This needs a public no-arg constructor; a missing class, a missing
                    // constructor or a throwing constructor all leave fragment null.
                    val constructor: Constructor<*>? = Class.forName(fragmentClass).getConstructor()
                    constructor?.newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            // Elapsed milliseconds are logged even when no fragment was created.
            AccountRepository.getLogger("timeUsage").log("[CreateFragment] cost: ${(System.currentTimeMillis() - ts)}")
        }

        return fragment != null
    }

    override fun onFragmentReady() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips the listener when the layout has no toolbar.
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener {
            handleBack(this)
        }
        // The callback is enabled, so it takes over every system back press.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack(this@PageContainerActivity)
            }
        })
        if (!isFragmentLoaded) {
            onFragmentMissing()
        } else {
            setupFragment()
        }
    }

    override fun setupFragment() {
        fragment?.let {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The fragment is tagged with its class name so it can be found by tag later.
            fragmentTransaction.replace(containerId, it, it.javaClass.name).commit()
        }
    }

    companion object {
        /**
         * Pops one back-stack entry if any exist, otherwise finishes the activity. For example,
         * with 2 entries the first back press leaves 1.
         */
        fun handleBack(e: PageContainerActivity) {
            if (e.supportFragmentManager.backStackEntryCount > 0) {
                e.supportFragmentManager.popBackStack()
            } else {
                e.finish()
            }
        }
    }
}
