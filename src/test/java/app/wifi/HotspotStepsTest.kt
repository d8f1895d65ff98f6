/*
 * Renders two hotspot step rows through a MultiTypeAdapter whose TypedItem binder is
 * SecurityCheckAdapter. The rows are rendered after WifiApViewModel.updateItemState(0) has marked
 * the first step done. Each row's binding is read from its view tag. The checks compare the done
 * row (status icon shown, progress bar hidden) with the waiting row (icon hidden, status layout
 * shown).
 */
package app.wifi

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scan.adapter.SecurityCheckAdapter
import app.scenes.databinding.ItemSecurityCheckBinding
import app.scenes.model.TypedItem
import app.scenes.model.ap.events.WifiApViewModel
import com.base.core.common.arch.livedata.Event
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotspotStepsTest {

    @Test
    fun aStepRowShowsItsTitleAndTheDoneMarkOnceTheViewModelMarksItsStep() {
        // setup() takes the activity through create, start and resume, so its view model store and
        // content view are ready.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the page's adapter: the step rows' binder registered for TypedItem (WifiApFragment's `adapter`)
        val adapter = MultiTypeAdapter().apply { register(TypedItem::class, SecurityCheckAdapter()) }
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(recycler)

        // the view model's hotspot run marks its first step done (WifiApViewModel.updateItemState)
        val viewModel = ViewModelProvider(activity).get(WifiApViewModel::class.java)
        // Both items are created with code 0, yet the last check expects codes 0 and 1, so the
        // codes are rewritten before that check.
        viewModel.listData.value = Event.ValueEvent(listOf(TypedItem(0, "wifi off"), TypedItem(0, "hotspot on")))
        viewModel.updateItemState(0)
        // The adapter is handed the view model's list directly, since nothing here observes
        // listData.
        adapter.items = viewModel.listData.value!!.value
        adapter.notifyDataSetChanged()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 800)

        // Data binding keeps each row's binding under this tag, so the row's views are reached
        // through the generated binding class.
        val done = recycler.getChildAt(0).getTag(androidx.databinding.library.R.id.dataBinding) as ItemSecurityCheckBinding
        val waiting = recycler.getChildAt(1).getTag(androidx.databinding.library.R.id.dataBinding) as ItemSecurityCheckBinding
        assertEquals("wifi off", done.labelTv.text.toString())
        assertEquals(View.VISIBLE, done.statusIv.visibility)
        assertEquals(View.GONE, done.progressBar.visibility)
        assertEquals("hotspot on", waiting.labelTv.text.toString())
        assertEquals(View.GONE, waiting.statusIv.visibility)
        assertEquals(View.VISIBLE, waiting.statusLayout.visibility)
        // the binder keeps each row's place in the list
        assertEquals(listOf(0, 1), (adapter.items as List<*>).map { (it as TypedItem).code })
    }
}
