package app.news.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.api.base.ApiViewModel
import ui.base.BaseBindingFragment
import app.news.NewsMultiViewModel
import app.news.core.ui.databinding.LoadingLayoutBinding
import app.ads.init.DpInitHelper
import app.util.text.codec.impl.ByteTextDecoder
import shared.strings.StringCipher

class NewsFragment : BaseBindingFragment<LoadingLayoutBinding>() {

    var pageIndex = 0

    override fun getLayoutId(): Int {
        return NewsMultiViewModel.news_fragment_tt
    }

    override fun initView() {
    }

    override fun initData() {
        arguments?.let {
            val title = it.getInt(ByteTextDecoder.decode(byteArrayOf(), 84), pageIndex)
            pageIndex = title
        }
        // Read but not used.
        arguments?.getString(StringCipher.decrypt(byteArrayOf(), 168), "")
        binding.loadingView.visibility = View.VISIBLE
        if (DpInitHelper.initResult.value != true) {
            DpInitHelper.init(requireContext())
        }
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this)[NewsViewModel::class.java]
    }

    override fun initObserver() {
        DpInitHelper.initResult.observe(viewLifecycleOwner, TabVisibilityObserver(this))
    }

    companion object {
        init {
            // Decoder calls run once when the class is loaded; the results are unused.
            ByteTextDecoder.decode(byteArrayOf(), 255)
            ByteTextDecoder.decode(byteArrayOf(), 173)
            StringCipher.decrypt(byteArrayOf(), 231)
        }
    }
}
