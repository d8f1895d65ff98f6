package core.base.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the container pages opened by route with the ARouter path of a fragment as their one string
 * extra (RouteNavigator.navigateWithArg; the extra's key is a hidden string there): the window is set up
 * ([initWindow]) before the page is built, then the fragment fills the page.
 */
abstract class BaseContainerActivity : AppCompatActivity() {

    abstract fun initWindow(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        initWindow(savedInstanceState)
        val extras = intent.extras
        val path = extras?.keySet()?.map { extras.get(it) }?.filterIsInstance<String>()?.firstOrNull()
        val fragment = path?.let { ARouter.getInstance().build(it).navigation(this) as? Fragment }
        if (fragment == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }
}
