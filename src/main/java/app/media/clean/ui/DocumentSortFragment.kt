/*
 * Shows a list of media items grouped by how long ago each was added, with optional group header
 * rows, and lets a sort or type filter rebuild that list. newInstance packs the selected ids and
 * the header flag into the arguments, which initData reads back before wiring LiveData observers
 * on the activity-scoped MediaListViewModel and the shared SelectionManager. initView attaches the
 * lazily built MultiTypeAdapter, and applySort turns items into displayItems and hands them to it.
 * The header button either clears the whole selection or selects every item, depending on
 * selectMode.
 */
package app.media.clean.ui

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.cleanup.adapter.CategoryAdapter
import app.cleanup.adapter.CleanupDocumentAdapter
import app.cleanup.viewmodel.MediaListViewModel
import app.clean.selection.SelectionManager
import app.feed.link.MediaItem2
import app.file.util.FileUtils2
import app.model.Batch
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as StringDecoder
import app.ui.binding.CleanItemBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.util.text.TextHelper as StringCipher
/**
 * 文档分类清理
 */
class DocumentSortFragment : BaseBindingFragment<ViewDataBinding, ViewModelBase>() {

    /**
     * Nothing in this class assigns it; applySort treats null as an empty list, while the header
     * button's !! throws on it.
     */
    var items: List<MediaItem2>? = null
    var selectedIds: ArrayList<Int> = ArrayList()
    var selectMode : Boolean = false
    var showHeaders : Boolean = true

    companion object {
        /**
         * Each sort or filter code is a distinct single bit, but applySort matches codes exactly,
         * so a combination such as NEWEST_FIRST or IMG_ITEMS (17) falls to else and shows an empty
         * list.
         */
        private const val ALL_ITEMS = 0
        private const val NEWEST_FIRST = 1
        private const val OLDEST_FIRST = 1 shl 1
        private const val LARGE_FIRST = 1 shl 2
        private const val SMALL_FIRST = 1 shl 3
        private const val IMG_ITEMS = 1 shl 4
        private const val VIDEO_ITEMS = 1 shl 5
        private const val DOC_ITEMS = 1 shl 6
        private const val TXT_ITEMS = 1 shl 7
        private const val APK_ITEMS = 1 shl 8
        private const val OTHER_ITEMS = 1 shl 9

        init {
            // Return values are not used.
            StringCipher.decode(byteArrayOf(), 230)
            StringDecoder.decode(byteArrayOf(), 18)
        }

        /**
         * Builds the arguments Bundle that initData reads the id list and header flag back from.
         */
        fun newInstance(ids: ArrayList<Int>, showHeaders: Boolean) : DocumentSortFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(StringCipher.decode(byteArrayOf(), 138), ids)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 214), showHeaders)

            val fragment = DocumentSortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), MediaListViewModel.Factory()).get(MediaListViewModel::class.java)
    }

    override fun initData() {

        // A missing id list is a hard error: the elvis throws NullPointerException rather than
        // falling back to an empty list.
        selectedIds = arguments?.getIntegerArrayList(StringCipher.decode(byteArrayOf(), 109)) ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 156))
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 66))?:true

        (mModel as MediaListViewModel)
            .selectedCounts
            .observe(viewLifecycleOwner, SelectionObserver2(this))
        (mModel as MediaListViewModel).categories.observe(viewLifecycleOwner, ListVisibilityObserver<Any>(this))
        // Observed with the fragment itself as owner, unlike the two observers above, so this one
        // stays registered across view recreation until the fragment is destroyed.
        SelectionManager.instance.selectedLiveData.observe(this,
            CleanSelectionObserver<Any>(this)
        )

        (mModel as MediaListViewModel).categories.value = (mModel as MediaListViewModel).category
    }

    override fun initView() {

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        (mBinding as CleanItemBinding).list.layoutManager = linearLayoutManager
        (mBinding as CleanItemBinding).list.adapter = adapter

        (mBinding as CleanItemBinding).icon.setOnClickListener {
            // When selectMode is true, every selection is cleared; otherwise all of items is
            // selected.
            if (selectMode){
                SelectionManager.instance.clearSelection()
            } else{
                SelectionManager.instance.updateSelection(items!!, false)
            }
        }
    }

    /**
     * Rebuilt in place by applySort and handed to the adapter, so Batch header rows and MediaItem2
     * rows share one list.
     */
    internal var displayItems = ArrayList<Any>()

    /**
     * Built on first access in initView; each row is routed by its class, Batch to CategoryAdapter
     * and MediaItem2 to CleanupDocumentAdapter.
     */
    internal val adapter: MultiTypeAdapter by lazy {
        val mediaCleanAdapter = MultiTypeAdapter()
        mediaCleanAdapter.register(
            Batch::class.java,
            CategoryAdapter(ToggleItemsAction(this@DocumentSortFragment))
        )
        mediaCleanAdapter.register(
            MediaItem2::class.java,
            CleanupDocumentAdapter(OpenFileAction(this@DocumentSortFragment))
        )
        mediaCleanAdapter
    }


    internal fun applySort(sort: Int) {
        // ALL_ITEMS keeps the incoming order; the sort and filter branches return new lists and
        // leave items itself untouched.
        val sortedList = when (sort) {
            ALL_ITEMS ->     items
            NEWEST_FIRST -> items?.sortedWith(ItemOrderComparator)
            OLDEST_FIRST -> items?.sortedWith(FirstFieldComparator<Any>())
            SMALL_FIRST ->  items?.sortedWith(SecondFieldComparator<Any>())
            LARGE_FIRST ->  items?.sortedWith(DescendingBySizeComparator<Any>())

            IMG_ITEMS -> items?.filter { FileUtils2.isImageFile(it.mimeType) }
            VIDEO_ITEMS ->items?.filter { FileUtils2.isVideoFile(it.mimeType) }
            DOC_ITEMS ->  items?.filter { FileUtils2.isDocumentFile(it.mimeType) }
            TXT_ITEMS ->  items?.filter { FileUtils2.isTextFile(it.mimeType) }
            APK_ITEMS ->  items?.filter { FileUtils2.isApkFile(it.mimeType) }
            OTHER_ITEMS ->  items?.filter {
                !FileUtils2.isImageFile(it.mimeType)&&
                        !FileUtils2.isVideoFile(it.mimeType)&&
                        !FileUtils2.isDocumentFile(it.mimeType)&&
                        !FileUtils2.isTextFile(it.mimeType)&&
                        !FileUtils2.isDocumentFile(it.mimeType)&&
                        !FileUtils2.isApkFile(it.mimeType)
            }



            else -> null
        }


        displayItems.clear()

        // mutableMapOf keeps insertion order, so groups appear in the order their first item
        // occurs: newest-first yields groups 1 to 4, oldest-first yields 4 to 1.
        val groups = mutableMapOf<Int, MutableList<MediaItem2>>()

        // These are fixed spans in milliseconds: a week is 604,800,000, a month is taken as 30
        // days (2,592,000,000) and a year as 365 days (31,536,000,000).
        val oneWeek = 7 * 24 * 60 * 60 * 1000L
        val oneMonth = 30 * 24 * 60 * 60 * 1000L
        val oneYear = 365 * 24 * 60 * 60 * 1000L

        sortedList?.forEach { item ->
            val timeDiff = System.currentTimeMillis() - item.dateAdded
            // The tests run from the shortest window up, so an item added 10 days ago (864,000,000
            // ms) misses the week test and lands in group 2; a future dateAdded gives a negative
            // difference and group 1.
            val groupId = when {
                timeDiff < oneWeek -> 1 // Last 7 days
                timeDiff < oneMonth -> 2 // Last month
                timeDiff < oneYear -> 3 // Last year
                else -> 4 // Older than a year
            }
            groups.getOrPut(groupId) { mutableListOf() }.add(item)
        }

        groups.forEach { (groupId, items) ->
            if (showHeaders) { // 使用标志来决定是否添加 Header
                // Each header carries its group's item list and is placed just before those items.
                val header = Batch(true, groupId, items)
                displayItems.add(header)
            }
            displayItems.addAll(items) // 始终添加 items，无论是否显示 Header
        }

        // The same list instance is assigned on every call, so a full notifyDataSetChanged is what
        // redraws the changed contents.
        adapter.items = displayItems
        adapter.notifyDataSetChanged()
    }


    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
