package app.news

import app.page.web.WebPageActivity
import app.route.nav.ArouterNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        assertTrue(stopsAt(shown.exceptionOrNull()!!, "WebPageActivity.kt:80"))

        // the page's file chooser comes back OK with no file: the page's callback is answered with none
        val page = Robolectric.buildActivity(WebPageActivity::class.java).get()
        val vm = page.webViewModel.value
        val answers = ArrayList<Array<android.net.Uri?>?>()
        vm.filePathCallback = android.webkit.ValueCallback { answers.add(it) }
        WebPageActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, android.content.Intent::class.java)
            .apply { isAccessible = true }.invoke(page, vm.fileChooserRequestCode, android.app.Activity.RESULT_OK, null)
        assertEquals(listOf<Array<android.net.Uri?>?>(null), answers)
        assertNull(vm.filePathCallback)
    }
}
