/*
 * Shows three DocumentSortFragment pages in a view pager linked to a tab layout, and gives each
 * tab a custom view from TabBuilder whose actions hold this fragment. A media item is deleted
 * through DocumentsContract when it has a Uri and through FileUtils2 otherwise, and the result
 * comes back as a Boolean. The companion lets helper classes that hold the fragment reach its
 * private view model cast and deletion.
 */
package app.media.clean.ui

import androidx.databinding.ViewDataBinding
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.AppComponentHolder
import app.sort.popup.TabPagerAdapter
import app.model.Entry
import app.clean.selection.SelectionManager
import app.util.TabBuilder
import app.cleanup.viewmodel.MediaListViewModel
import app.media.cleanup.R
import app.ui.binding.CleanBinding
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.feed.link.MediaItem2
import app.file.util.FileUtils2
import com.vellafen.module.widget.TxTab

class DocumentCleanFragment: BaseBindingFragment<ViewDataBinding, ViewModelBase>() {
    private val tabs = mutableListOf<TxTab>()

    private var tabBuilder = TabBuilder()

    /**
     * Success on the Uri path only means deleteDocument threw nothing. Any exception, such as a
     * missing permission or a vanished document, becomes false instead of reaching the caller.
     */
    private fun delete(item: MediaItem2): Boolean {
        val documentUri = item.uri
        return if (documentUri != null) {
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().contentResolver, documentUri
                )
                true
            } catch (e: Exception) {
                false
            }
        }else{
            // Items without a document Uri are removed through FileUtils2
            FileUtils2.delete(item.label)
        }
    }

    /**
     * getViewModel always builds a MediaListViewModel, so this cast holds once the base class has
     * stored mModel.
     */
    private fun model() =
        mModel as MediaListViewModel

    /**
     * These wrappers let classes outside the fragment, such as its listeners and actions, call the
     * private model() and delete().
     */
    companion object {
        private const val DEFAULT_INDEX = 0
        fun getModel(owner: DocumentCleanFragment) = owner.model()
        fun deleteItem(owner: DocumentCleanFragment, item: MediaItem2) = owner.delete(item)
    }

    fun binding() =
        mBinding as CleanBinding

    override fun initData() {
        // The observer is bound to this fragment's lifecycle, so it gets no updates once the
        // fragment is destroyed.
        SelectionManager.instance.selectedLiveData.observe(this, EmptyStateObserver2<Any>(this))
    }

    override fun getViewModel(): ViewModelBase {
        // The view model is scoped to the activity, so other users of the same activity and class
        // get this same instance.
        return ViewModelProvider(requireActivity(), MediaListViewModel.Factory())[MediaListViewModel::class.java]
    }

    override fun initView() {
        // The order fragments are added sets the page index, and tabs below must be added in the
        // same order.
        val fragments = ArrayList<Fragment>()
        fragments.add(
            DocumentSortFragment.newInstance(tabBuilder.getOptionsOneTwo(), true),
        )
        fragments.add(
            DocumentSortFragment.newInstance(tabBuilder.getOptionsFourEight(), false),
        )
        // The third page takes a literal list of values instead of a TabBuilder list.
        fragments.add(
            DocumentSortFragment.newInstance(
                arrayListOf(
                    0, 16,
                    32, 128,
                    256, 64, 512,
                ), false
            ),
        )
        // childFragmentManager is used because the pages are nested inside this fragment.
        binding().viewPager.adapter = TabPagerAdapter(fragments, childFragmentManager)
        binding().viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding().tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call.
        binding().tabLayout.setupWithViewPager(binding().viewPager)

        // Falls back to 0 when no adapter is set. Here the adapter holds the three pages, so the
        // count is 3.
        val tabCount: Int = binding().viewPager.adapter?.count ?: 0
        tabs.add(tabBuilder.createTab(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 87),
            tabBuilder.createTabItems(ReloadStateAction(this), VideoCleanResultAction(this)))
        )

        tabs.add(
            tabBuilder.createTab(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 112),
                tabBuilder.createTabList(ImageCleanResultAction(this), ImgCleanActionLambda(this))
            )
        )

        // The third tab lists six entries, each with the flag false and its own action bound to
        // this fragment.
        val sortOptions = tabBuilder.createTab(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 224),
            arrayListOf(
                Entry(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 244),
                    false,
                    CleanStateAction(this),
                ),
                Entry(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 216),
                    false,
                    ModeTip32Lambda(this),
                ),
                Entry(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 212),
                    false,
                    ModeTip64Lambda(this),
                ),
                Entry(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 57),
                    false,
                    ShowTypeTipAction(this),
                ),
                Entry(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 248),
                    false,
                    ModeTip256Lambda(this),
                ),
                Entry(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 233),
                    false,
                    ClearStateAction(this),
                )
            )
        )
        tabs.add(sortOptions)

        // Tab i gets tabs[i]. This needs tabs to hold at least tabCount views: with 3 pages and 3
        // views it fits, but another page without a matching view would throw
        // IndexOutOfBoundsException.
        for (i in 0 until tabCount) {
            binding().tabLayout.getTabAt(i)?.apply {
                customView = tabs[i]
            }
        }
        // A limit of 3 with only three pages keeps every page alive while the user switches tabs.
        binding().viewPager.offscreenPageLimit = 3
        binding().viewPager.currentItem = DEFAULT_INDEX
        binding().delete.setOnClickListener(ConfirmDeleteClickListener(this))
        binding().share.setOnClickListener(ShareMediaClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }
}
