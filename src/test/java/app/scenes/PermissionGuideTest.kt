package app.scenes

import app.data.R
import app.permission.guide.PermissionGuideActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideTest {

    @Test
    fun aTapOnTheEmptyAreaClosesTheGuide() {
        // the guide page, started by its manifest entry: its empty area is set up once the content is set
        val page = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(page.isFinishing)
        assertTrue(page.emptyView === page.findViewById(R.id.permission_guide_empty_view))
        page.emptyView.performClick()
        assertTrue(page.isFinishing)
    }
}
