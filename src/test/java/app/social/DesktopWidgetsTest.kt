package app.social

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.os.Looper
import app.R
import app.ui.main.BtnObserverFragment
import app.wifi.launchMain
import app.crash.ProcessManager
import app.device.network.NetworkSpeedUtils
import app.security.settings.MmkvStore
import app.widget.memory.MemoryWidgetUtils
import app.widget.memory.MemoryWidgetWorkScheduler
import app.widget.speed.SpeedWidgetViews
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import desktop.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The memory and network-speed desktop widgets (manifest app-widget receivers). */
@RunWith(RobolectricTestRunner::class)
class DesktopWidgetsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun memoryWidgetSchedulesItsUpdaterStopsAtItsHiddenServiceNameAndRingsByPercent() {
        val manager = AppWidgetManager.getInstance(app)
        assertTrue(shadowOf(app).getReceiversForIntent(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
            .any { it is MemoryWidgetProvider })
        // enabling starts the updater (its unique work name is hidden: "")
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, MemoryWidgetProvider::class.java))
        ShadowLooper.idleMainLooper()
        assertTrue(MemoryWidgetWorkScheduler.enabled)
        // a placed widget asks for the memory use: the ActivityManager's service name is hidden (""), so
        // getSystemService gives null and ProcessManager throws (ProcessManager.kt:47)
        val error = runCatching { shadowOf(manager).createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed) }
            .exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.className == ProcessManager::class.java.name && it.lineNumber == 47 })
        // the views for a percent: the number (its percent sign is hidden: "") and one ring per ten percent, 100 its own
        fun ring(percent: Long): Int {
            val v = MemoryWidgetUtils.buildPercentViews(app, percent)!!.apply(app, FrameLayout(app))
            assertEquals(percent.toString(), v.findViewById<TextView>(R.id.percent)!!.text.toString())
            return shadowOf(v.findViewById<ImageView>(R.id.percent_icon)!!.drawable).createdFromResId
        }
        assertEquals(R.drawable.scenes_cir_1, ring(0))
        assertEquals(R.drawable.scenes_cir_2, ring(5))
        assertEquals(R.drawable.scenes_cir_6, ring(45))
        assertEquals(R.drawable.scenes_cir_11, ring(99))
        assertEquals(R.drawable.scenes_cir_12, ring(100))
    }

    @Test
    fun speedWidgetShowsTheSpeedAndProgressAgainstTheStoredMaximum() {
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.xhi)
        assertTrue(shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.s4o)!!.text.isNotEmpty())
        // the maximum is kept under a hidden key (""): 400 stored, 100 shows 25 %
        val kv = MmkvStore.instance.kv
        kv.encode("", 400L)
        fun progress(speed: Long): ProgressBar {
            val v = SpeedWidgetViews.buildViews(app, speed)!!.apply(app, FrameLayout(app))
            assertEquals(NetworkSpeedUtils.sizeLevel(speed) + " " + NetworkSpeedUtils.formatSize(speed),
                v.findViewById<TextView>(R.id.s4o)!!.text.toString())
            return v.findViewById<ProgressBar>(R.id.h0g)!!
        }
        assertEquals(25, progress(100).progress)
        // a faster speed is the new maximum: full bar, stored
        assertEquals(100, progress(800).progress)
        assertEquals(800L, kv.decodeLong("", 0))
        assertEquals(50, progress(400).progress)
    }

    @Test
    fun pinPromptAsksToPinTheMemoryWidgetAndClosesWithNegativeAfterThreeSeconds() {
        val main = launchMain()
        val prompt = BtnObserverFragment()
        main.supportFragmentManager.beginTransaction().add(prompt, "pin").commitNow()
        // WidgetSetupCoroutine runs off the UI thread: no widget placed, it asks to pin one and waits
        val deadline = System.currentTimeMillis() + 10_000
        while (!prompt.dismissOnResume.get() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(prompt.dismissOnResume.get())
        // its 3 s wait is posted to the UI thread right after (or, when the flag is set before the page resumes,
        // onResume closes it at once)
        while (shadowOf(Looper.getMainLooper()).isIdle && prompt.btnObserver.result.value == null &&
            System.currentTimeMillis() < deadline) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        assertEquals(-2, prompt.btnObserver.result.value)
        assertTrue(main.supportFragmentManager.fragments.none { it === prompt })
    }
}
