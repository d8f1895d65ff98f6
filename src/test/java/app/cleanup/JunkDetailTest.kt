package app.cleanup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.feed.link.MediaItem2
import app.junk.detail.viewmodel.JunkDetailViewModel
import app.junk.detail.viewmodel.ViewModelFactory
import app.scenes.model.SceneGroup
import app.scenes.model.ToggleState
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment
import com.ykandroidoya.vbctseasy.urm.krg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The junk detail page (no caller; the test adds it to an activity): group rows of JunkDetailAdapter2, taps on its check boxes. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailTest {
    @Test
    fun tapsOnAGroupAndAFileChangeTheSelectionAndItsTotal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ViewModelFactory())[JunkDetailViewModel::class.java]
        val cache = SceneGroup("cache", 1, pinned = true, hidden = false)
        val a = ToggleState(false, MediaItem2(size = 100), cache)
        val b = ToggleState(false, MediaItem2(size = 300), cache)
        cache.items = mutableListOf(a, b)
        model.junkGroups.add(cache)
        val page = JunkDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.requireView() as RecyclerView
        fun row(i: Int): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1200)
            return list.getChildAt(i)
        }
        assertEquals(3, list.adapter!!.itemCount)
        // a group's row (JunkDetailAdapter2) shows its size
        assertEquals(app.android.FileUtils.formatSizeWithUnit(1), row(0).findViewById<android.widget.TextView>(R.id.item_size_tv)!!.text.toString())

        // the group's box selects all its files (ChildCheckClickListener)
        row(0).findViewById<View>(R.id.item_check_iv)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.enabled && b.enabled && cache.hidden)
        assertEquals(400L, model.totalSize.value)
        assertTrue(row(0).findViewById<View>(R.id.item_check_iv)!!.isSelected)

        // a file's row unselects it, and with it the group (GroupCheckClickListener)
        row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100L, model.totalSize.value)
        assertEquals(false, cache.hidden)

        // the group's row (not its box) closes it: its files leave the list
        row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
    }
}
