/*
 * Shows a list of media items in a three-column grid, grouped into age buckets with optional
 * full-width header rows. initData reads the id list, header flag and source type from the
 * arguments, then observes the shared MediaListViewModel. Each item-list emission stores the list
 * and calls regroupItems, and each selectedCounts emission re-sorts through the same function.
 * regroupItems sorts, buckets, flattens into displayItems and pushes the result into the lazily
 * built multi-type adapter. The code assumes mBinding is an AdConfigHolder and mModel is a
 * MediaListViewModel.
 */
package app.media.clean.ui

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.text.TextHelper as StringCipher
import app.cleanup.adapter.CategoryAdapter
import app.cleanup.adapter.MediaAdapter
import app.model.Batch
import app.clean.selection.SelectionManager
import app.cleanup.viewmodel.MediaListViewModel
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.feed.link.MediaItem2
import app.media.res.R
import app.ui.binding.AdConfigHolder
import app.track.Track
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.util.text.TextHelper as StringDecoder
class MediaCleanFragment : BaseBindingFragment<ViewDataBinding, ViewModelBase>() {

    /**
     * Read by the left icon click handler to choose between clearing the selection and selecting
     * every item.
     */
    var selectionMode = false
    /**
     * Built on first access, so both regroupItems and the span lookup share one instance, with one
     * binder registered per row type.
     */
    val adapterLazy by lazy {
        MediaCleanAdapter().apply {
            register(Batch::class.java, CategoryAdapter(ItemToggleLambda(this@MediaCleanFragment)))
            register(MediaItem2::class.java, MediaAdapter(MediaItemConsumer))
        }
    }
    /**
     * Null until the view model's item list emits; regroupItems replaces it with each sorted copy,
     * so a later sort starts from the previous order.
     */
    var mediaItems: List<MediaItem2>? =null

    /**
     * Cleared and refilled in place on every regroup, so the adapter keeps holding this same list
     * instance.
     */
    var displayItems = ArrayList<Any>()
    var mediaIds = ArrayList<Int>()
    private var showGroupHeaders = true
    private var tracks = ArrayList<Track>()
    var sourceType = StringCipher.decode(byteArrayOf(), 141)

    override fun getLayoutId() = R.layout.cleanup_fragment_media_clean

    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), MediaListViewModel.Factory()).get(MediaListViewModel::class.java)
    }

    override fun initData() {
        // The id list is required: if arguments or the key is missing, this throws instead of
        // showing an empty screen.
        mediaIds = arguments?.getIntegerArrayList(StringCipher.decode(byteArrayOf(), 210)) ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 105))
        // getBoolean already returns false for a missing key, so the true fallback applies only
        // when arguments itself is null.
        showGroupHeaders = arguments?.getBoolean(StringCipher.decode(byteArrayOf(), 101)) ?: true
        sourceType = arguments?.getString(StringCipher.decode(byteArrayOf(), 216), StringCipher.decode(byteArrayOf(), 86)) ?: StringDecoder.decode(byteArrayOf(), 194)

        SelectionManager.instance.selectedLiveData.observe(this, SelectAllObserver(this))

        (mModel as MediaListViewModel).selectedCounts.observe(viewLifecycleOwner) {
            // The selected-count value is passed through as the sort code.
            regroupItems(this, it)
        }

        (mModel as MediaListViewModel).mediaItems.observe(viewLifecycleOwner) {
            mediaItems = it
            regroupItems(this, 0)
        }
        (mModel as MediaListViewModel).categories.observe(viewLifecycleOwner, CleanListUiObserver<Any>(this))

        (mModel as MediaListViewModel).mediaItems.value = (mModel as MediaListViewModel).allItems

        // Only these two source types set a subtitle; any other value leaves the layout's own
        // text.
        when (sourceType) {
            StringCipher.decode(byteArrayOf(), 156) -> (mBinding as AdConfigHolder).subtitle.text = StringCipher.decode(byteArrayOf(), 179)
            StringCipher.decode(byteArrayOf(), 31) -> (mBinding as AdConfigHolder).subtitle.text = StringDecoder.decode(byteArrayOf(), 56)
        }
    }

    override fun initView() {
        (mBinding as AdConfigHolder).list.apply {
            layoutManager = GridLayoutManager(this@MediaCleanFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A Batch header takes all 3 spans and fills a row, while each media item
                        // takes 1, so items sit three per row.
                        val item = adapterLazy.items[position]
                        return when (item) {
                            is Batch -> 3
                            is MediaItem2 -> 1
                            else -> 1
                        }
                    }
                }
            }
        }

        (mBinding as AdConfigHolder).leftIcon.setOnClickListener {
            // The false flag is passed as given to updateSelection along with the full item list.
            if (selectionMode) {
                SelectionManager.instance.clearSelection()
            } else {
                SelectionManager.instance.updateSelection(mediaItems!!, false)
            }
        }
    }

    fun bindingOf() = mBinding as AdConfigHolder

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 178)
            StringDecoder.decode(byteArrayOf(), 208)
            StringDecoder.decode(byteArrayOf(), 162)
            StringCipher.decode(byteArrayOf(), 236)
            StringDecoder.decode(byteArrayOf(), 110)
        }

        /**
         * The keys written here must match the ones initData reads.
         */
        fun newInstance(mediaIds: ArrayList<Int>, showGroupHeaders: Boolean, sourceType: String): MediaCleanFragment {
            val  args = Bundle().apply {
                putIntegerArrayList(StringCipher.decode(byteArrayOf(), 19), mediaIds)
                putBoolean(StringDecoder.decode(byteArrayOf(), 42), showGroupHeaders)
                putString(StringDecoder.decode(byteArrayOf(), 44), sourceType)
            }

            return MediaCleanFragment().apply {
                arguments = args
            }
        }

        /**
         * Sort codes: 1 newest first, 2 oldest first, 4 largest first, 8 smallest first; any other
         * value keeps the current order.
         */
        fun regroupItems(fragment: MediaCleanFragment, sortType: Int) {
            when(sortType) {
                1-> fragment.mediaItems = fragment.mediaItems?.sortedByDescending { it.dateAdded }
                2-> fragment.mediaItems = fragment.mediaItems?.sortedBy { it.dateAdded }
                4-> fragment.mediaItems = fragment.mediaItems?.sortedByDescending { it.size }
                8-> fragment.mediaItems = fragment.mediaItems?.sortedBy { it.size }
            }

            val  filteredItems = fragment.mediaItems
            val recyclerView = (fragment.mBinding as AdConfigHolder).list

            // The adapter is attached on the first regroup, not in initView.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = fragment.adapterLazy
            }

            fragment.tracks.clear()

            // Age is measured in milliseconds against now. For example, an item added 10 days ago
            // gives 864,000,000, which is above the 604,800,000 week limit and below the
            // 2,592,000,000 month limit, so it lands in bucket 2. groupBy keeps the buckets in the
            // order they first appear in the sorted list.
            val  groupedItems = filteredItems?.groupBy {
                val  timeDiff = System.currentTimeMillis() - it.dateAdded

                when {
                    timeDiff < 7 * 24 * 60 * 60 * 1000L -> 1 // Last week
                    timeDiff < 30 * 24 * 60 * 60 * 1000L -> 2 // Last month
                    timeDiff < 365 * 24 * 60 * 60 * 1000L -> 3 // Last year
                    else -> 4 // Older
                }
            }

            fragment.displayItems.clear()

            groupedItems?.forEach { (category, items) ->
                if (fragment.showGroupHeaders) {
                    // Each header carries its bucket number and that bucket's items, and it is
                    // placed just before them.
                    fragment.displayItems.add(Batch(true, category, items))
                }
                fragment.displayItems.addAll(items)
            }

            fragment.adapterLazy.items = fragment.displayItems

            // A full refresh rebinds every row.
            fragment.adapterLazy.notifyDataSetChanged()
        }
    }
}
