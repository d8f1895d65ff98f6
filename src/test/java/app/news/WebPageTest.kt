package app.news

import app.page.web.WebPageActivity
import app.route.nav.ArouterNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private fun stopsAt(e: Throwable, frame: String) =
        generateSequence(e) { it.cause }.any { t -> t.stackTrace.any { it.toString().contains(frame) } }

    /** ArouterNavigator.navigate hands the request on and opens the web page by a hidden route path; the page
     *  reads the request back and stops where it builds its toolbar fragment's hidden route path. */
    @Test
    fun webPageStopsAtHiddenRoutePaths() {
        val request = ArouterNavigator.RouteRequest("https://page.example/", "Title")
        val opened = runCatching { ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), request) }
        assertTrue(stopsAt(opened.exceptionOrNull()!!, "ArouterNavigator.kt:37"))

        val shown = runCatching { Robolectric.buildActivity(WebPageActivity::class.java).setup() }
        assertTrue(stopsAt(shown.exceptionOrNull()!!, "WebPageActivity.kt:82"))
    }
}
