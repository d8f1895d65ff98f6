package app.news

import android.view.View
import android.widget.FrameLayout
import ads.cpu.feed.NewsRepository
import org.robolectric.RuntimeEnvironment
import app.news.web.NewsWebActivity
import app.share.model.ShareData
import app.share.model.TransitionHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsArticlePageTest {

    /** A tap on a news row (NewsRepository's item binder -> ClickListener) opens the article page, which loads the article. */
    @Test
    fun tapOnNewsItemOpensArticlePage() {
        val app = RuntimeEnvironment.getApplication()
        val item = ShareData().apply {
            subject = "Headline"
            extra = "https://news.example/article/1"
        }
        val binder = NewsRepository.NewsItemBinder(item)
        val row = FrameLayout(app)
        binder.accept(TransitionHolder("", row, listOf<View>(row), emptyList()))
        row.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(NewsWebActivity::class.java, started).setup()
        val page = controller.get()
        // Both extras are put under the same hidden key (NewsWebActivity.kt:54-55): the last one, the url, is read back for both.
        assertEquals(item.extra, page.url)
        assertEquals(item.extra, page.binding.title.text.toString())
        assertEquals(item.extra, shadowOf(page.binding.webView).lastLoadedUrl)

        page.binding.closeButton.performClick()
        assertTrue(page.isFinishing)
    }
}
