package app.container

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.activity.BaseContainerActivity

/**
 * Container page with a title bar (the theme's action bar, its back arrow closes the page) around the
 * fragment whose route path comes as the one string extra (RouteNavigator.navigateWithArg).
 */
@Route(path = "/open/activity/container_title")
class TitleContainerActivity : BaseContainerActivity() {
    override fun initWindow(bundle: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
