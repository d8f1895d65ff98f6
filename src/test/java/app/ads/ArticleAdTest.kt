package app.ads

import app.ads.embed.webview.WebViewInterruptService
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Native ads in article pages: the H5 page's interrupt service, started by its route. */
@RunWith(RobolectricTestRunner::class)
class ArticleAdTest {
    @Test
    fun interruptServiceGivesAnArticleAddressOnlyThePlainHandler() {
        val service = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        // the address that gets the embedded-ad client (EmbedWebClient) is hidden (WebViewInterruptService.kt:19)
        assertTrue(service.createInterrupter("https://example.org/article/1") is WebViewInterruptService.EmptyWebViewCallback)
    }
}
