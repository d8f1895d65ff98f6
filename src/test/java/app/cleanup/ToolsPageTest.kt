package app.cleanup

import android.view.View
import android.app.AlertDialog
import app.scenes.model.tools.ToolsItemClickListener
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The tools page opened by its route stops where it asks for the camera service under a hidden name. */
@RunWith(RobolectricTestRunner::class)
class ToolsPageTest {
    @Test
    fun toolsPageStopsAtTheHiddenCameraServiceName() {
        val main = launchMain()
        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        val error = runCatching {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // bound (binding, view model with the eight tools), then initView: getSystemService("") gives no CameraManager
        assertTrue(error is NullPointerException)
        assertTrue(error!!.stackTrace.any { it.className.startsWith(ToolsFragment::class.java.name) && it.lineNumber == 75 })
        val tools = page.mModel.toolsData.value!!.items!!
        assertEquals(8, tools.size)
        assertEquals(R.drawable.cleanup_icon_tools_flow, tools[2].priority)

        // the taps the page would hand on (its listener, as the page joins it)
        val listener = ToolsItemClickListener(page, page.adapter)
        listener.onItemClick(View(main), 2, tools[2]) // data use: service().isReady, logged
        ShadowLooper.idleMainLooper()
        assertTrue(tools[2].updateTime > 0) // stamped, marked, then updateToolsMenuConfig clears every tool's mark
        assertFalse(tools[2].selected)
        // weather: its route path is hidden (ToolsItemClickListener.kt:48), ARouter refuses "", the failure dialog shows
        listener.onItemClick(View(main), 0, tools[0])
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
