package app.news

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.data.prefs.SpUtils
import app.chapter.pager.ChapterItem
import app.chapter.pager.ComicDetail
import app.chapter.pager.ItemModel
import app.feature.newsfeed.list.main.R
import app.feed.adapter.FeedAdapter
import app.feed.adapter.FeedItemAdapter
import app.feed.adapter.FeedViewTypeResolver
import app.feed.adapter.MultiImageAdapter
import app.feed.adapter.NewFeedImageAdapter
import app.feed.adapter.OnAdClickListener
import app.feed.adapter.RouteDispatcher
import app.util.text.TextHelper
import app.wifi.launchMain
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class FeedRowsTest {

    private val pick = RouteDispatcher(FeedViewTypeResolver())

    /** The setting's key is hidden: every hidden key is the same (empty) name, which other tests may have filled in the app's store. */
    @After
    fun clearSetting() {
        SpUtils.sp().edit().remove(TextHelper.decode(byteArrayOf(), 180)).commit()
    }

    private fun row(type: String, pages: Int) = ChapterItem(type, ComicDetail().apply {
        title = "Title $pages"; folder = "From"; dateText = "Today"; this.pages = List(pages) { "https://example.invalid/$it.png" }
    })

    /**
     * RouteDispatcher picks the row by the item's type: every type constant it compares with is hidden (empty with the
     * stand-in), so an empty type takes the first branch (FeedAdapter, RouteDispatcher.kt:16-19) and the ad and image
     * branches after it are never reached; any other type goes to FeedViewTypeResolver: more than one picture ->
     * MultiImageAdapter, else the setting under a hidden key (FeedViewTypeResolver.kt:15): off -> FeedItemAdapter, on ->
     * NewFeedImageAdapter.
     */
    @Test
    fun rowTypeChoice() {
        launchMain()
        clearSetting()
        assertEquals(FeedAdapter::class, pick(0, row("", 3)))
        assertEquals(MultiImageAdapter::class, pick(0, row("1022", 2)))
        assertEquals(FeedItemAdapter::class, pick(0, row("1022", 1)))
        SpUtils.putBoolean(TextHelper.decode(byteArrayOf(), 180), true)
        assertEquals(NewFeedImageAdapter::class, pick(0, row("1022", 1)))
    }

    /** The rows RouteDispatcher picks bind their item (title, source, date, pictures); a row tap hands the item to the click listener. */
    @Test
    fun rowsBindItemsAndTap() {
        val activity = launchMain()
        clearSetting()
        val tapped = ArrayList<ItemModel>()
        val listener = OnAdClickListener { item, _ -> tapped.add(item) }
        val rows = listOf<Any>(row("", 1), row("1022", 2), row("1022", 1))
        val adapter = MultiTypeAdapter(rows)
        @Suppress("UNCHECKED_CAST")
        adapter.register(Any::class).to(FeedAdapter(listener), MultiImageAdapter(listener), FeedItemAdapter(listener), NewFeedImageAdapter(listener))
            .withKotlinClassLinker { i, item -> pick(i, item as ItemModel) as KClass<out ItemViewDelegate<Any, *>> }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        assertEquals(3, list.childCount)
        val multi = list.getChildAt(1)
        assertEquals("Title 2", multi.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("From", multi.findViewById<TextView>(R.id.from)!!.text.toString())
        assertEquals("Today", multi.findViewById<TextView>(R.id.date)!!.text.toString())
        assertEquals(View.VISIBLE, multi.findViewById<View>(R.id.image2)!!.visibility)
        assertEquals(View.INVISIBLE, multi.findViewById<View>(R.id.image3)!!.visibility)
        assertEquals("Title 1", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
        multi.performClick()
        list.getChildAt(2).performClick()
        assertSame(rows[1], tapped[0])
        assertSame(rows[2], tapped[1])
    }
}
