package app.config

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkActivity
import app.ui.container.PageContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link's path is resolved to the route of that path, which opens; a link with no path only closes the page. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private fun open(uri: String) =
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()

    @Test
    fun aDeepLinkOpensThePageRoutedUnderItsPath() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(open("link://host/base/page/container").isFinishing)
        assertEquals(ComponentName(app, PageContainerActivity::class.java), shadowOf(app).nextStartedActivity.component)

        // no route under the path: nothing opens; no path: the page closes at once
        open("link://host/no/such/page")
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(open("link://host").isFinishing)
    }
}
