package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppComponentHolder
import app.base.decoration.SpaceDecoration
import app.cleanup.select.adapter.CleanupSelectAdapter
import app.context.AppContext
import app.data.entity.GalleryItem
import app.gallery.viewmodel.RecycledViewModel
import app.util.text.TextHelper as ResourceCalls
import app.util.text.TextHelper as StringDecryptor
import app.job.queue.ItemStore
import app.media.binding.BaseSelectBinding
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as StringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class CleanupFragment : BaseBindingFragment() {

    val adapter = MultiTypeAdapter()
    val selectedItems = mutableListOf<GalleryItem>()
    var allSelected = false
    val pendingItems = arrayListOf<GalleryItem>()
    private lateinit var mediaPath: String

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    override fun getViewModel(): ViewModelBase {
        return activityViewModels<RecycledViewModel>().value
    }

    override fun initData() {

        arguments?.let {
            mediaPath = it.getString(StringDecoder.decode(byteArrayOf(), 150), "")
            val media: String
            when {
                mediaPath.contains(StringDecoder.decode(byteArrayOf(), 83), false) -> media = StringDecoder.decode(byteArrayOf(), 193)
                else -> media = StringDecryptor.decrypt(byteArrayOf(), 88)
            }
            (mBinding as BaseSelectBinding).titleText.text = media
            (mBinding as BaseSelectBinding).labelText.text = media
        }
        (mModel as RecycledViewModel).itemsFor(mediaPath).observe(requireActivity(), GalleryListObserver(this))
        ItemStore.instance.liveData.observe(this, SelectionObserver(this))
    }

    override fun initView() {
        val itemBinder = CleanupSelectAdapter()
        itemBinder.routeListener = ItemRouteListener(this)
        itemBinder.clickListener = ItemSelectionBinder()
        adapter.register(GalleryItem::class, itemBinder)

        val layoutManager = GridLayoutManager(requireActivity(), 3)
        (mBinding as BaseSelectBinding).recyclerView.layoutManager = layoutManager
        val decoration = DividerItemDecoration(requireActivity(), 0)
        // 8dp converted to pixels, rounded to the nearest whole pixel
        val space = (ResourceCalls.displayMetrics(
            byteArrayOf(),
            171,
            AppComponentHolder.baseAppComponent.getAppContext().resources
        ).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SpaceDecoration(space))
        (mBinding as BaseSelectBinding).recyclerView.addItemDecoration(decoration)
        (mBinding as BaseSelectBinding).recyclerView.adapter = adapter

        (mBinding as BaseSelectBinding).selectAllView.setOnClickListener {
            allSelected = !allSelected
            if (allSelected)
                (mBinding as BaseSelectBinding).selectAllView.background = AppContext.getAppResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            else (mBinding as BaseSelectBinding).selectAllView.background =
                AppContext.getAppResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            ItemStore.instance.updateSelection(selectedItems, !allSelected)
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecryptor.decrypt(byteArrayOf(), 232)
        }

        fun newInstance(mediaPath: String): CleanupFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 95), mediaPath)
            val fragment = CleanupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
