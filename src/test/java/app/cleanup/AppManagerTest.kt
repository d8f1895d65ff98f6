package app.cleanup

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.cleanup.ui.appsize.InstalledApps
import app.files.model.FileItem
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app manager, opened by its route. */
@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    @Test
    fun routeOpensTheAppManagerWhichStopsAtItsHiddenTitleColour() {
        val main = launchMain()
        // ARouter has no interceptor service here (its own route table is not built), so the test skips interceptors
        ARouter.getInstance().build("/cl/fragment/app_manager").greenChannel().navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, intent.component!!.className)

        // onCreate sets the page up to the toolbar's title colour, a hidden (empty) colour string
        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, intent)
        val error = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.className == AppManagerActivity::class.java.name && it.lineNumber == 150 })
        val page = controller.get()
        assertEquals(R.id.viewPager, page.viewPager!!.id)
        assertTrue(page.viewModel.checkedStatesLive.hasObservers())
    }

    @Test
    fun readingTheInstalledAppsStopsAtTheItemsHiddenId() {
        val context = RuntimeEnvironment.getApplication()
        val pm = shadowOf(context.packageManager)
        for (name in listOf("com.example.big", "com.example.small")) {
            pm.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; sourceDir = "/tmp/$name.apk" }
            })
        }
        // the size page's loader (AppSizeFragment.loadApps) reads the apps into FileItems; each item checks
        // a hidden (empty) UUID when it is made
        val error = runCatching { InstalledApps.getAppKey(context) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertTrue(error!!.stackTrace.any { it.className == FileItem::class.java.name && it.lineNumber == 24 })
    }
}
