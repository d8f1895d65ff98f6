package app.news

import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.news.guide.GuideCheckAction
import app.news.guide.NewsGuideController
import app.news.guide.ShowGuideAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsGuideTest {

    /**
     * No file starts the guide: the test plays the news page (ShowGuideAction on a news view; the view's tap runs
     * GuideCheckAction). Step 1 masks the page; a tap on its highlight saves the click time and taps the view, which
     * shows step 2; step 2 shows once. Its tap stops at the hidden method name (SaveQuavilorClickListener.kt:15).
     */
    @Test
    fun twoStepsThenShownOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val anchor = Button(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 200, 80) })
        val controller = NewsGuideController()
        var checks = 0
        anchor.setOnClickListener { checks++; GuideCheckAction(controller, anchor, activity).invoke() }

        ShowGuideAction(controller, anchor, activity).invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val first = controller.guide!!
        assertEquals(2, content.childCount)
        val firstMask = content.getChildAt(1) as ViewGroup

        firstMask.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val second = controller.guide!!
        assertNotSame(first, second)
        assertEquals(1, checks)
        assertEquals(2, content.childCount)
        assertNotSame(firstMask, content.getChildAt(1))

        val error = runCatching { (content.getChildAt(1) as ViewGroup).getChildAt(0).performClick() }.exceptionOrNull()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(2, checks)
        assertSame(second, controller.guide)
        assertTrue(error is NoSuchMethodException)
        assertTrue(error!!.stackTrace.any { it.fileName == "SaveQuavilorClickListener.kt" && it.lineNumber == 15 })

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, content.childCount)
    }
}
