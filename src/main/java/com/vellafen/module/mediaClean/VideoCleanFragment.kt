/*
 * The page puts a tab layout over a view pager with two MediaCleanFragment pages, built from the
 * tab builder's two option sets, and each tab gets a custom view. The activity-scoped
 * MediaListViewModel feeds it: its groups drive VideoCleanStateObserver, while SelectionManager's
 * shared selection drives EmptyStateObserver. The primary action reads that selection and, when it
 * is not empty, asks through the tab builder's choice dialog; the first callback shows a loading
 * state and runs VideoCleanLoader.
 */
package com.vellafen.module.mediaClean

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.clean.selection.SelectionManager
import app.cleanup.viewmodel.MediaListViewModel
import app.gallery.remove2.RemoveQueue
import app.media.clean.ui.CleanImagesLambda
import app.media.clean.ui.CleanVideoLambda
import app.media.clean.ui.EmptyStateObserver
import app.media.clean.ui.FragmentVisibilityAction
import app.media.clean.ui.MediaCleanFragment
import app.media.clean.ui.TabSelectionListener
import app.media.clean.ui.VideoCleanLoader
import app.media.clean.ui.VideoCleanStateObserver
import app.media.clean.ui.VideoModeTipLambda
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.sort.popup.TabPagerAdapter
import app.ui.binding.PagerBinding
import app.util.TabBuilder
import app.util.text.TextHelper

/** Video clean: two sort tabs over the age-grouped video grid, delete through RemoveQueue. */
class VideoCleanFragment : BaseBindingFragment<ViewDataBinding, ViewModelBase>() {
    var model: RemoveQueue? = null
    var cleanupState: (() -> Unit)? = null
    val tabBuilder = TabBuilder()

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    /**
     * Scoped to the activity with MediaListViewModel's factory, so fragments of the same activity
     * share this instance; modelOf depends on this type when it casts mModel.
     */
    override fun getViewModel(): ViewModelBase =
        ViewModelProvider(requireActivity(), MediaListViewModel.Factory()).get(MediaListViewModel::class.java)

    /**
     * Unchecked cast: each access throws ClassCastException unless the layout's binding is a
     * PagerBinding.
     */
    fun bindingOf() = mBinding as PagerBinding

    override fun initData() {
        // Both observers use the fragment, not its view, as lifecycle owner, so they stay active
        // until the fragment itself is destroyed.
        SelectionManager.instance.selectedLiveData.observe(this, EmptyStateObserver(this))
        modelOf(this).groups.observe(this, VideoCleanStateObserver<Any>(this))
    }

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        fragments.add(MediaCleanFragment.newInstance(tabBuilder.getOptionsOneTwo(), true, TextHelper.decode(byteArrayOf(), 81)))
        fragments.add(MediaCleanFragment.newInstance(tabBuilder.getOptionsFourEight(), false, TextHelper.decode(byteArrayOf(), 81)))
        // The child fragment manager makes both pages children of this fragment.
        bindingOf().viewPager.adapter = TabPagerAdapter(fragments, childFragmentManager)
        bindingOf().tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager rebuilds the tabs from the pager's pages, so the custom views must be
        // set after it.
        bindingOf().tabLayout.setupWithViewPager(bindingOf().viewPager)
        val tabs = listOf(
            tabBuilder.createTab(TextHelper.decode(byteArrayOf(), 87), tabBuilder.createTabItems(VideoModeTipLambda(this), CleanVideoLambda(this))),
            tabBuilder.createTab(TextHelper.decode(byteArrayOf(), 112), tabBuilder.createTabList(CleanImagesLambda(this), FragmentVisibilityAction(this)))
        )
        // getTabAt returns null for an index with no tab, and the safe call then skips that view.
        for (i in tabs.indices) bindingOf().tabLayout.getTabAt(i)?.customView = tabs[i]
        bindingOf().primaryActionText.setOnClickListener {
            val selected = SelectionManager.instance.selectedList
            // With nothing selected, a tap on the action does nothing.
            if (selected.isNotEmpty()) {
                tabBuilder.showChoiceDialog(requireActivity(), selected, {
                    showLoading(TextHelper.decode(byteArrayOf(), 186))
                    VideoCleanLoader(this).run()
                }, {}, TextHelper.decode(byteArrayOf(), 134))
            }
        }
    }

    companion object {
        /**
         * Casts the base fragment's mModel, which holds because getViewModel returns a
         * MediaListViewModel.
         */
        fun modelOf(fragment: VideoCleanFragment) = fragment.mModel as MediaListViewModel
    }
}
