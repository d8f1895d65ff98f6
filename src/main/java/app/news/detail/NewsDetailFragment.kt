/*
 * Shows a progress bar inside a container layout while news detail content is pending. initData
 * reads the position and news id from the arguments, initView shows the progress bar, and
 * initObserver registers a TabFragmentObserver on FragmentRegistry's listeners. A child fragment
 * kept in pendingFragment is removed when the view is destroyed.
 */
package app.news.detail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.file.util.AppFolderNames
import app.navigation.FragmentRegistry
import app.news.R
import app.news.core.ui.databinding.ProgressLayoutBinding
import ui.base.BaseBindingFragment

/**
 * 新闻详情Fragment
 */
class NewsDetailFragment : BaseBindingFragment<ProgressLayoutBinding, NewsDetailViewModel>() {

    /**
     * This is a child fragment reference that removePendingFragment clears.
     */
    var pendingFragment: Fragment? = null
    var position = 0
    var newsId = ""

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun createViewModel(): NewsDetailViewModel {
        return ViewModelProvider(requireActivity()).get(NewsDetailViewModel::class.java)
    }

    override fun initData() {
        // If the arguments or keys are missing, the values fall back to 0 and an empty string, so
        // a fragment created without a Bundle still initialises.
        position = arguments?.getInt(app.util.text.TextHelper.decode(byteArrayOf(), 24), 0) ?: 0
        newsId = arguments?.getString(app.util.text.TextHelper.decode(byteArrayOf(), 177), "") ?: ""
    }

    override fun initView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun initObserver() {
        // The observer gets this fragment and is bound to the view lifecycle rather than the
        // fragment's own lifecycle.
        FragmentRegistry.getInstance().listeners.observe(viewLifecycleOwner, TabFragmentObserver(this))
    }

    /**
     * 移除已添加的挂起Fragment并清空引用
     */
    fun removePendingFragment() {
        pendingFragment?.let {
            AppFolderNames.info(
                app.util.text.TextHelper.decode(byteArrayOf(), 93),
                app.util.text.TextHelper.decode(byteArrayOf(), 209) + it
            )
            val transaction = childFragmentManager.beginTransaction()
            if (it.isAdded) {
                transaction.remove(it)
                // commitAllowingStateLoss lets the removal go through even after the state has
                // been saved, as it can be during onDestroyView.
                transaction.commitAllowingStateLoss()
            }
        }
        // The reference is cleared even when nothing was removed, so a second call does nothing.
        pendingFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removePendingFragment()
    }

    companion object {
        init {
            // 类加载时解码的字符串，结果未使用
            app.util.text.TextHelper.decode(byteArrayOf(), 178)
            app.util.text.TextHelper.decode(byteArrayOf(), 30)
            app.util.text.TextHelper.decode(byteArrayOf(), 71)
        }
    }
}
