package app.cleanup

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import app.zenretra.room.DownloadStore
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The downloader service (/extsrv/downloader), got through ARouter as a caller would. */
@RunWith(RobolectricTestRunner::class)
class DownloaderTest {
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun downloaderEnqueuesTheFileThenCancelsItOnTheNextCall() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // the system numbers downloads from 1, Robolectric from 0: the test takes 0 (DownloadStarter cancels ids > 0 only)
        manager.enqueue(DownloadManager.Request(Uri.parse("http://localhost/other")))
        val server = MockWebServer().apply { start() }
        val url = server.url("/files/app.apk?v=1").toString()

        // the name is hidden (""), a key other code of the in-memory ZenreTra store writes too: the test empties it
        val before = DownloadStore.fetch("").blockingGet()
        DownloadStore.put("", "")
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        // ARouter's init registered the watcher (its two actions are hidden strings: WebDownloader.kt:24-25)
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is DownloadWatcher })
        downloader.download(url)
        shadowOf(Looper.getMainLooper()).idle()
        // the store name is a hidden prefix + the digest of empty bytes (WebDownloader.kt:32-35): "" for every address
        val id = DownloadStore.fetch("").blockingGet().toLong()
        val request = shadowOf(manager).getRequest(id)
        assertEquals(url, shadowOf(request).uri.toString())
        assertEquals("app.apk", shadowOf(request).destination?.lastPathSegment)
        assertEquals("", ShadowToast.getTextOfLatestToast())

        // a second call finds the stored id and cancels that download
        downloader.download(url)
        assertNull(shadowOf(manager).getRequest(id))
        assertEquals(0, server.requestCount)
        server.shutdown()
        DownloadStore.put("", before)
    }
}
