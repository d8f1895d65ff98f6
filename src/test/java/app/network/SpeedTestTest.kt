/*
 * Exercises the speed test's download step in three ways. NetworkTestViewModel.testSpeed runs on
 * the main dispatcher. NetworkDownloadManager is wired by hand with SpeedTestCallback and
 * DownloadCallback against a throttled local server. NetworkTestFragment is added to a container.
 * Robolectric drives Dispatchers.Main from the main looper, so each test idles that looper,
 * polling with short sleeps where work runs on other threads.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.network.speedtest.DownloadCallback
import app.network.speedtest.NetworkTestViewModel
import app.network.speedtest.SpeedTestCallback
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/** The speed test's download step and its measurement. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    /**
     * A bare LifecycleOwner whose registry stays in its initial state; createUnsafe skips the
     * main-thread check, so it can be built as a field.
     */
    private val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry.createUnsafe(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun theDownloadStepStopsAtTheHiddenAddress() {
        val vm = NetworkTestViewModel()
        // run on the main looper's dispatcher, idling the looper instead of blocking it
        val run = CoroutineScope(Dispatchers.Main).async { vm.testSpeed(owner) }
        // One idle runs the coroutine until it finishes or suspends. getCompletionExceptionOrNull
        // throws if the coroutine is still active, so the next line needs it to have completed
        // here.
        ShadowLooper.idleMainLooper()
        val e = run.getCompletionExceptionOrNull()
        // no config address (hidden key, GetTaskDataStep2.kt:25), the fallback is hidden (:40): OkHttp refuses ""
        assertTrue(e is IllegalArgumentException)
        assertTrue(e!!.stackTrace.any { it.fileName == "GetTaskDataStep2.kt" && it.lineNumber == 58 })
        // progress already reads 30 when the download step fails, so the earlier steps have set it
        // by then.
        assertEquals(30f, vm.progress.value)
    }

    @Test
    fun aDownloadFromALocalServerGivesTheMeasuredSpeed() {
        val server = MockWebServer()
        // 262144 bytes of zeros at 65536 bytes per 100 ms take four periods, about 400 ms, which
        // gives roughly 655360 bytes per second.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(256 * 1024)))
            .throttleBody(64 * 1024, 100, TimeUnit.MILLISECONDS))
        server.start()
        val url = server.url("/file").toString()
        val vm = NetworkTestViewModel()
        var closed: Result<Boolean>? = null
        // This continuation stands in for the suspended caller that SpeedTestCallback resumes when
        // the download ends; its result is captured in closed.
        val cont = object : Continuation<Boolean> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Boolean>) { closed = result }
        }
        // wired as GetTaskDataStep2 wires them
        val manager = NetworkDownloadManager(owner)
        // Ref.LongRef is the holder Kotlin uses for a captured mutable Long, and fresh ones start
        // at 0.
        manager.task = SpeedTestCallback(url, Ref.LongRef(), System.currentTimeMillis(), cont, vm, owner)
        manager.running.set(true)
        manager.download(url, DownloadCallback(manager, Ref.LongRef(), Ref.LongRef()))
        vm.downloadManager = manager
        // The download runs off the main thread, so the loop alternates idling the looper with 20
        // ms sleeps. It runs up to 500 rounds, about 10 s, until the continuation is resumed.
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            if (closed != null) break
            Thread.sleep(20)
        }
        // A last idle flushes main-looper work queued after the continuation resumed, before
        // result is read.
        ShadowLooper.idleMainLooper()
        server.shutdown()
        assertEquals(true, closed!!.getOrNull())
        assertEquals(0, vm.result.value!!.code)
        // 256 KiB at 640 KiB/s: between the bands' 50 KiB/s and 1 MiB/s (NetworkTestFragment.onEnd)
        assertTrue(vm.result.value!!.speed in 51200 until 1048576)
    }

    @Test
    fun theSpeedTestPageBindsItsLayoutAndStopsAtItsHiddenTipColour() {
        val main = app.wifi.launchMain()
        // The container needs an id so FragmentReplacer can place the page in it.
        val group = android.widget.FrameLayout(main).apply { id = 0x7f0f150f }
        main.setContentView(group)
        // as its scene (AdPriorityQueue, which stops at its own hidden colour, AdPriorityQueue.kt:78) puts it in a group
        val page = app.network.speedtest.NetworkTestFragment()
        app.crash.FragmentReplacer.replaceFragment(main.supportFragmentManager, page, group.id, "")
        // As with the scan page, the error escapes executePendingTransactions after the binding
        // exists, so the binding and the throwing frame in initView are checked afterwards.
        val error = org.junit.Assert.assertThrows(StringIndexOutOfBoundsException::class.java) {
            main.supportFragmentManager.executePendingTransactions()
        }
        val binding = app.network.speedtest.NetworkTestFragment.bindingOf(page)
        assertTrue(binding.lottieView != null && binding.watchTipBinding != null && binding.toolbarContainerBinding != null)
        val frame = error.stackTrace.first { it.className == app.network.speedtest.NetworkTestFragment::class.java.name }
        assertEquals("initView" to 193, frame.methodName to frame.lineNumber)
    }
}
