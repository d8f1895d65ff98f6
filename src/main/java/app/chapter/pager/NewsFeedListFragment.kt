/*
 * Shows one catalog channel as a vertical list. onCreateView builds the RecyclerView over rows.
 * onViewCreated builds the feed source from the arguments newInstance stored, loads its first page
 * and appends each CpuAdData as a CpuAdItem row. The page callback uses list, which onCreateView
 * sets first because it runs before onViewCreated.
 */
package app.chapter.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.cpu.event.CacheFactory
import app.ads.cpu.event.ClickHandler
import app.ads.cpu.event.CpuAdContainer
import app.ads.cpu.event.CpuAdData
import app.ads.cpu.event.CpuAdItem
import app.feed.adapter.FeedItemAdapter
import com.drakeet.multitype.MultiTypeAdapter
import javax.inject.Provider

/**
 * The chapter pager's channel page (ChapterPagerAdapter): its CPU feed source is built by CacheFactory from the providers
 * CacheMembersInjector gives it (StringFieldProvider, ContextProvider, DownloadTask over a CleanupPointAdapter); a page
 * of CpuAdData rows is shown as CpuAdItem rows (the default row FeedItemAdapter); a row tap goes to app/ads/cpu/event/ClickHandler.
 */
class NewsFeedListFragment : Fragment() {
    var factory: CpuAdContainer? = null
    /**
     * Read from the arguments on each access; a missing id gives an empty string.
     */
    val channel: String get() = requireArguments().getString(ARG_ID, "")
    val rows = ArrayList<ItemModel>()
    val clickHandler: ItemBinder = ClickHandler(null)
    lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // A tap on a FeedItemAdapter row goes to clickHandler with the item and its view.
        list.adapter = MultiTypeAdapter(rows).apply { register(FeedItemAdapter { item, v -> clickHandler.bind(item, v) }) }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val name = requireArguments().getString(ARG_NAME, "")
        val holder = CleanupPointAdapter(channel, this, name)
        @Suppress("UNCHECKED_CAST")
        val source = CacheFactory(StringFieldProvider(holder), ContextProvider(holder) as Provider<Context>, DownloadTask(holder)).get()
        factory = source
        // Only page one is requested, with limit PAGE_SIZE. Entries of other types are dropped, so
        // a page of 10 entries with 7 CpuAdData adds 7 rows before the adapter is notified.
        source.fetchLogPage(1, PAGE_SIZE).subscribe { page ->
            page.filterIsInstance<CpuAdData>().forEach { rows.add(CpuAdItem(channel, it)) }
            list.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val ARG_ID = "channel_id"
        const val ARG_NAME = "channel_name"
        const val PAGE_SIZE = 10

        /**
         * The catalog item's id and name become the page's channel and its holder's name.
         */
        fun newInstance(item: CatalogItem) = NewsFeedListFragment().apply {
            arguments = Bundle().apply { putString(ARG_ID, item.id); putString(ARG_NAME, item.name) }
        }
    }
}
