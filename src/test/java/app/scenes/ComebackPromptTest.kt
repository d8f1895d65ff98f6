package app.scenes

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ad.dialog.open.OpenAdDialog
import app.battery.BatteryPromptLifecycle
import app.lib.dialog.base.host.DownloadTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class PromptHostActivity : FragmentActivity(), DownloadTask

@RunWith(RobolectricTestRunner::class)
class ComebackPromptTest {

    @Test
    fun openAdPromptOnlyAfterMoreThan20sInTheBackground() {
        // the app's start (Launcher.init) registers the prompt's callbacks once a process; tests share one
        val prompt = BatteryPromptLifecycle.factory.value
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.unregisterActivityLifecycleCallbacks(prompt)
        app.registerActivityLifecycleCallbacks(prompt)
        val controller = Robolectric.buildActivity(PromptHostActivity::class.java).setup()
        val attached = ArrayList<Fragment>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) { attached.add(f) }
        }, false)

        // back within 20 s: no prompt
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, attached.size)

        // back after 21 s (the stop time moved back): the open-ad dialog is shown
        controller.pause().stop()
        val field = BatteryPromptLifecycle::class.java.getDeclaredField("lastStoppedTimeMillis").apply { isAccessible = true }
        field.setLong(prompt, field.getLong(prompt) - 21000)
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(attached.single() is OpenAdDialog)
        // its placement id (BatteryPromptLifecycle.kt:63) is hidden and empty: the dialog closes itself at once
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is OpenAdDialog })
    }
}
