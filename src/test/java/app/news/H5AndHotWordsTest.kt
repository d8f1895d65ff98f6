package app.news

import android.app.Activity
import app.topsearch.model.ApiClient
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5AndHotWordsTest {

    /** The ARouter service /h5/play, as its callers look it up, opens the H5 play page. */
    @Test
    fun h5PlayServiceOpensThePlayPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = ARouter.getInstance().build("/h5/play").navigation() as H5Play
        assertTrue(service.launch(activity))
        assertEquals(q.x.qu.H5PlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The hot-word service stops at its hidden base URL (ApiClient.kt:13): Retrofit refuses an empty one. */
    @Test
    fun hotWordsStopAtTheHiddenBaseUrl() {
        try {
            ApiClient.appComponentProvider
            fail("an empty base URL is expected to stop the service")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.stackTrace.any { it.className.startsWith("app.topsearch.model.ApiClient") })
        }
    }
}
