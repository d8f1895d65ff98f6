/*
 * Shows a loading spinner while the news SDK is prepared, and stores a page index taken from the
 * fragment's arguments. initData starts SDK initialization through DpInitHelper unless its
 * initResult LiveData already holds true. initObserver then watches initResult and passes each
 * value, along with this fragment, to TabVisibilityObserver.
 */
package app.news.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.api.base.ApiViewModel
import ui.base.BaseBindingFragment
import app.news.R
import app.news.core.ui.databinding.LoadingLayoutBinding
import app.ads.init.DpInitHelper

class NewsFragment : BaseBindingFragment<LoadingLayoutBinding, ApiViewModel>() {

    /**
     * Stays 0 when there are no arguments or the key is absent, since getInt falls back to the
     * current value.
     */
    var pageIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initView() {
    }

    override fun initData() {
        arguments?.let {
            val title = it.getInt(app.util.text.TextHelper.decode(byteArrayOf(), 84), pageIndex)
            pageIndex = title
        }
        // Read but not used.
        arguments?.getString(app.util.text.TextHelper.decode(byteArrayOf(), 168), "")
        binding.loadingPb.visibility = View.VISIBLE
        // A null or false result means initialization has not succeeded yet, so a fragment
        // recreated after success skips another init call.
        if (DpInitHelper.initResult.value != true) {
            DpInitHelper.init(requireContext())
        }
    }

    override fun createViewModel(): ApiViewModel {
        // The ViewModel is scoped to this fragment, so it survives configuration changes and
        // creates one NewsListener per scope.
        return ViewModelProvider(this)[NewsViewModel::class.java]
    }

    override fun initObserver() {
        // Tying the observer to the view lifecycle stops updates once the view is destroyed.
        DpInitHelper.initResult.observe(viewLifecycleOwner, TabVisibilityObserver(this))
    }

    companion object {
        init {
            // Decoder calls run once when the class is loaded; the results are unused.
            app.util.text.TextHelper.decode(byteArrayOf(), 255)
            app.util.text.TextHelper.decode(byteArrayOf(), 173)
            app.util.text.TextHelper.decode(byteArrayOf(), 231)
        }
    }
}
