package app.cleanup

import app.adapt.option.AdaptOptions
import app.cache.crypto.DeviceInfoStep
import app.cache.crypto.ResourceDownloader
import app.net.model.DbEntry
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * ResourceDownloader's download and hash check. Nothing in the build runs a DeviceInfoStep, so the test starts
 * the step as its caller would, with a callback whose options name a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceDownloadTest {
    private fun start(options: AdaptOptions): LinkedBlockingQueue<AdaptOptions> {
        val finished = LinkedBlockingQueue<AdaptOptions>()
        ResourceDownloader().start(object : DeviceInfoStep.Callback {
            override val options = options
            override fun onFinished(options: AdaptOptions) { finished.add(options) }
        })
        return finished
    }

    @Test
    fun aGoodFileIsRefusedToo_theDownloadPathIsHidden() {
        val server = MockWebServer()
        repeat(12) { server.enqueue(MockResponse().setBody("rules v2")) }
        server.start()
        val oldErr = System.err
        val err = ByteArrayOutputStream()
        System.setErr(PrintStream(err, true))
        try {
            // options not shown: the step finishes at once, no request
            val hidden = AdaptOptions(visible = false, callback = DbEntry(2, server.url("/res").toString(), "ab12"))
            assertSame(hidden, start(hidden).poll(5, TimeUnit.SECONDS))
            assertEquals(0, server.requestCount)

            // a good file with its hash: the file goes to StorageDirs.storageDir, "" as the SD state is hidden
            // (FileUtils2.kt:25), so the write fails (ResourceDownloader.kt:93) and the file read for the hash too
            // (ResourceDownloader.kt:164): the hash "" never matches; retries until more than five, then finish
            val options = AdaptOptions(visible = true, callback = DbEntry(2, server.url("/res").toString(), "ab12"))
            val finished = start(options)
            val done = finished.poll(10, TimeUnit.SECONDS)
            assertSame(options, done)
            assertTrue(options.autoHide)
            assertEquals("/res", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            Thread.sleep(300)
            assertTrue(err.toString().contains("FileNotFoundException"))
            assertTrue(err.toString().contains("ResourceDownloader.kt:93"))
            assertTrue(err.toString().contains("ResourceDownloader.kt:164"))
            // verifyChecksum's log: the expected hash, then the computed one (empty)
            assertTrue(ShadowLog.getLogs().any { it.msg == "ab12" })
            // each failed write retries once, so the step finishes once
            assertNull(finished.poll(1, TimeUnit.SECONDS))
        } finally {
            System.setErr(oldErr)
            server.shutdown()
        }
    }
}
