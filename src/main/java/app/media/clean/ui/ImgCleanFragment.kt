/*
 * Hosts a media clean screen whose view model is scoped to the activity, so other fragments of
 * that activity asking for MediaListViewModel get the same instance. initData creates the
 * TabBuilder and registers ListEmptyObserver so the two buttons follow the shared selection.
 * initView puts a MediaCleanFragment into fra_container and gives each button its own listener
 * object. The companion helpers give those listener classes typed access to the model and binding.
 */
package app.media.clean.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.util.text.TextHelper as StringDecoder
import app.clean.selection.SelectionManager
import app.util.TabBuilder
import app.cleanup.viewmodel.MediaListViewModel
import app.media.cleanup.R
import app.ui.binding.FragmentImgCleanBinding
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import com.vellafen.module.mediaClean.RegisterListener2
import app.gallery.remove2.RemoveQueue

class ImgCleanFragment : BaseBindingFragment<ViewDataBinding, ViewModelBase>() {
    var pendingRunnable : Runnable ? = null
    /**
     * Reading this before initData runs throws UninitializedPropertyAccessException.
     */
    lateinit var tabBuilder: TabBuilder
    var mediaModel: RemoveQueue? = null
    val viewScope get() = lifecycleScope
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun getViewModel() : ViewModelBase {
        return ViewModelProvider(requireActivity(), MediaListViewModel.Factory())
            .get(MediaListViewModel::class.java)
    }

    override fun initData() {
        tabBuilder = TabBuilder()
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started.
        SelectionManager.instance.selectedLiveData.observe(this, ListEmptyObserver(this))
    }

    override fun initView() {
        val  arrLis = ArrayList<Int>()
        arrLis.add(1)
        // The list passed here holds the single value 1.
        val listFragment = MediaCleanFragment.newInstance(arrLis, true,
            StringDecoder.decode(byteArrayOf(), 81)
        )
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fra_container, listFragment)
            // The commit still goes through after state is saved, but the change may be lost if
            // the fragment is restored.
            commitAllowingStateLoss()
        }
        (mBinding as FragmentImgCleanBinding).tvConfirm.setOnClickListener(ConfirmClickListener(this))
        (mBinding as FragmentImgCleanBinding).tvAction.setOnClickListener(RegisterListener2(this))
    }

    fun setCanceledOnTouchOutside(flag: Boolean) {
        // When loading is null, the call does nothing.
        loading?.setCanceledOnTouchOutside(flag)
    }

    companion object {
        /**
         * Both casts throw ClassCastException if mModel or mBinding is another type.
         */
        fun getModel(fragment: ImgCleanFragment) = fragment.mModel as MediaListViewModel
        fun getBinding(fragment: ImgCleanFragment) = fragment.mBinding as FragmentImgCleanBinding
    }

}
