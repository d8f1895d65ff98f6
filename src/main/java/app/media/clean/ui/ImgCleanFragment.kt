package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.util.text.TextHelper as StringDecoder
import app.media.clean.presenter.CleanPresenter
import app.clean.selection.SelectionManager
import app.util.TabBuilder
import app.cleanup.viewmodel.MediaListViewModel
import app.media.cleanup.R
import app.ui.binding.FragmentImgCleanBinding
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import com.vellafen.module.mediaClean.`ImgCleanFragment$registerListener$2`

class ImgCleanFragment : BaseBindingFragment() {
    var pendingRunnable : Runnable ? = null
    lateinit var tabBuilder: TabBuilder
    var cleanPresenter: CleanPresenter? = null
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun getViewModel() : ViewModelBase {
        return ViewModelProvider(requireActivity(), MediaListViewModel.Factory())
            .get(MediaListViewModel::class.java)
    }

    override fun initData() {
        tabBuilder = TabBuilder()
        SelectionManager.getInstance().selectedLiveData.observe(this, ListEmptyObserver(this))
    }

    override fun initView() {
        val  arrLis = ArrayList<Int>()
        arrLis.add(1)
        val listFragment = MediaListFragment.newInstance(arrLis, true,
            StringDecoder.decode(byteArrayOf(), 81)
        )
        requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(R.id.fra_container, listFragment)
            commitAllowingStateLoss()
        }
        (mBinding as FragmentImgCleanBinding).tvConfirm.setOnClickListener(ConfirmClickListener(this))
        (mBinding as FragmentImgCleanBinding).tvAction.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
    }

    companion object {
        fun getModel(fragment: ImgCleanFragment) = fragment.mModel as MediaListViewModel
        fun getBinding(fragment: ImgCleanFragment) = fragment.mBinding as FragmentImgCleanBinding
    }

}
