/*
 * Exercises the quiz page under Robolectric by adding it to the main activity's content view and
 * then setting its view model's LiveData by hand. Failures on other threads are collected by
 * swapping the default uncaught-exception handler. The test polls the main looper until both
 * expected failures are recorded or ten seconds pass, and the old handler is restored in finally.
 * It then checks the ad rule on finished-round counts, the award error toast, the grid and options
 * filled from a page spec, and the toolbar's help and back buttons. A second test runs the
 * coin-fly animation over a bare activity.
 */
package app.rewards

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.coin.CoinFlyAnimator
import app.ui.coin.SharedElementAnimator
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ad.dialog.open.OpenAdDialog
import app.net.util.AppProxy
import com.vimedia.core.kinetic.jni.UmengNative
import app.model.data.Choice
import app.model.data.ComponentSpec
import app.model.data.Label
import app.phrase.viewmodel.AdStatusHandler
import app.phrase.viewmodel.PhraseCountObserver
import app.track.model.TrackRecord
import app.wifi.launchMain
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The quiz page (nothing in the app opens PhraseFragment: it is added to the main screen here). */
@RunWith(RobolectricTestRunner::class)
class PhrasePageTest {
    /**
     * Walks the throwable and then each cause, returning true at the first level that has a stack
     * frame with this file name and line; a null throwable, or a chain with no such frame, gives
     * false.
     */
    private fun at(e: Throwable?, file: String, line: Int): Boolean {
        var t = e
        while (t != null && t.stackTrace.none { it.fileName == file && it.lineNumber == line }) t = t.cause
        return t != null
    }

    @Test
    fun pageStopsAtTheDatabaseAndTheCountersColour_everyFourthRoundLoadsTheAd_optionsShowThePage_helpAndBack() {
        val main = launchMain()
        val stops = ArrayList<Throwable>()
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // Errors may arrive from several threads while the polling loop reads the list, so every
        // add and read happens under the same lock.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(stops) { stops.add(e) } }
        try {
            val page = PhraseFragment()
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val deadline = System.currentTimeMillis() + 10_000
            fun stopped(file: String, line: Int) = synchronized(stops) { stops.any { at(it, file, line) } }
            while (!(stopped("PhraseDatabase_Impl.java", 40) && stopped("PhraseCountObserver2.kt", 117)) &&
                System.currentTimeMillis() < deadline) {
                // Idling the main looper can throw as well; those errors go into the same list so
                // the loop's check sees them too.
                runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()?.let { synchronized(stops) { stops.add(it) } }
                // The sleep gives background work time between looper idles; the loop ends once
                // both failures are seen or the deadline passes.
                Thread.sleep(20)
            }
            // the page's phrases stop at the hidden table SQL (PhraseDatabase_Impl.java:40); the counters reach
            // their observer, which stops at its hidden colour (PhraseCountObserver2.kt:117) before the 5-skip rule
            assertTrue(stopped("PhraseDatabase_Impl.java", 40))
            assertTrue(stopped("PhraseCountObserver2.kt", 117))
            // The counter still reads 5 after the counters' observer has failed.
            assertEquals(5, page.remaining)

            // a finished round count of 3 loads no ad; 4 loads one (its placement key is hidden, "",
            // PhraseCountObserver.kt:20: the ad dialog answers ERROR, which AdStatusHandler passes over)
            val opened = ArrayList<Fragment>()
            // Attach callbacks record every fragment the page adds to its child manager, such as a
            // dialog; false means fragments nested deeper are not reported.
            page.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { opened.add(f) }
            }, false)
            // The event count is read right before and right after setting 3, with no idle in
            // between, so a report sent synchronously would show up here.
            val before = UmengNative.events.size
            page.viewModel.finishCountLiveData.value = 3
            assertEquals(before, UmengNative.events.size)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(opened.isEmpty())
            val events = UmengNative.events.size
            page.viewModel.finishCountLiveData.value = 4
            // This is sampled before idling because on one path the report is sent synchronously
            // inside setValue.
            val loadedAtOnce = UmengNative.events.size > events
            shadowOf(Looper.getMainLooper()).idle()
            // the AB switch (AppProxy.isEnabled) picks the loader's way: on, it reports and answers at once; off, the dialog
            assertTrue(if (AppProxy.isEnabled()) loadedAtOnce else opened.single() is OpenAdDialog)
            // the ad's failure answer (ordinal 7) shows the award error toast
            AdStatusHandler(PhraseCountObserver(page))(AdStatus.CLICK)
            assertEquals("领取奖励失败，请稍后再试", ShadowToast.getTextOfLatestToast())

            // a page of the model fills the grid and the options
            val track = TrackRecord(0, "t", "a", "b", "g", "p", null)
            // A 4 by 4 spec with 16 choices, only index 5 selected, and a single label. After the
            // looper runs the observers, the grid adapter should count 16 and the answer adapter
            // 1.
            page.viewModel.pageLiveData.value = ComponentSpec(4, 4, track, track, "b",
                MutableList(16) { Choice(if (it == 5) "b" else "x", selected = it == 5) }, mutableListOf(Label(text = "b")))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(16, page.binding.phraseList.adapter!!.itemCount)
            assertEquals(1, page.binding.answerList.adapter!!.itemCount)

            // Help sends the local broadcast (its action hidden: ""); Back finishes the screen
            val helps = ArrayList<Intent>()
            val help = object : BroadcastReceiver() { override fun onReceive(c: Context, i: Intent) { helps.add(i) } }
            // LocalBroadcastManager delivers sendBroadcast on the main looper, so the receiver is
            // registered before the click and removed only after the idle that delivers it.
            LocalBroadcastManager.getInstance(main).registerReceiver(help, IntentFilter(""))
            page.binding.toolbar.helpView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            LocalBroadcastManager.getInstance(main).unregisterReceiver(help)
            assertEquals("", helps.single().action)
            page.binding.toolbar.backView.performClick()
            // finish() sets isFinishing at once, so no looper idle is needed before this check.
            assertTrue(main.isFinishing)
        } finally {
            // This runs even when an assertion fails, so later tests get their previous handler
            // back.
            Thread.setDefaultUncaughtExceptionHandler(old)
        }
    }

    @Test
    fun coinsFlyToTheirTargetAndTellTheirCallback() {
        // A plain FragmentActivity is enough here: the animator is given only a container and two
        // views inside it.
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(main).also { main.setContentView(it) }
        val from = View(main).also { container.addView(it) }
        val to = View(main).also { container.addView(it) }
        val seen = ArrayList<String>()
        CoinFlyAnimator.animateCoins(container, from, to, 1, object : SharedElementAnimator.AnimationCallback {
            override fun onAnimationStart(animator: Animator) { seen.add("start") }
            // update can fire many times; only the first of each consecutive run is recorded, so
            // the expected list stays start, update, end.
            override fun update(fraction: Float) { if (seen.last() != "update") seen.add("update") }
            override fun onAnimationEnd(animator: Animator) { seen.add("end") }
        })
        // Two seconds of main-looper time lets the animation run through to its end callback.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("start", "update", "end"), seen)
        // Only from and to remain, so no coin view the animation added is left in the container
        // after the end.
        assertEquals(2, container.childCount)
    }
}
