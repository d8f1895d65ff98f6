/*
 * Shows a three-column grid of GalleryItem entries for one media path, with a tip text picked by
 * that path and a checkbox that toggles selection of all items. The path arrives through the
 * arguments bundle written by newInstance and is read in initData, which must run before the view
 * model lookup uses it. The view model's LiveData for the path feeds GalleryListObserver, and
 * ItemStore's shared LiveData feeds SelectionObserver. initView registers CleanupSelectAdapter
 * with the MultiTypeAdapter and sets up the grid, its spacing and the checkbox handler.
 */
package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppComponentHolder
import app.cleanup.select.adapter.CleanupSelectAdapter
import app.context.AppContext
import app.data.entity.GalleryItem
import app.gallery.viewmodel.RecycledViewModel
import app.util.text.TextHelper as ResourceCalls
import app.util.text.TextHelper as StringDecryptor
import app.job.queue.ItemStore
import app.media.binding.BaseSelectBinding
import app.mvvm.base.BaseBindingFragment
import app.cleanup.gallery.R
import app.base.decoration.SpaceDecoration
import app.util.text.TextHelper as StringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class CleanupFragment : BaseBindingFragment<BaseSelectBinding, RecycledViewModel>() {

    val adapter = MultiTypeAdapter()
    val selectedItems = mutableListOf<GalleryItem>()
    var allSelected = false
    val pendingItems = arrayListOf<GalleryItem>()
    /**
     * Set only inside the arguments block of initData, so the fragment needs arguments, as
     * newInstance supplies, before itemsFor reads this property.
     */
    lateinit var mediaPath: String
    val binding: BaseSelectBinding get() = mBinding

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    override fun getViewModel(): RecycledViewModel {
        // Scoped to the host activity, so every fragment in that activity gets the same
        // RecycledViewModel instance.
        return activityViewModels<RecycledViewModel>().value
    }

    override fun initData() {

        arguments?.let {
            // Bundle.getString with a default gives an empty path when the key is absent, rather
            // than null.
            mediaPath = it.getString(StringDecoder.decode(byteArrayOf(), 150), "")
            val media: String
            when {
                // The last argument to contains turns off ignoreCase, so the match is
                // case-sensitive; either branch sets both tip views to the same text.
                mediaPath.contains(StringDecoder.decode(byteArrayOf(), 83), false) -> media = StringDecoder.decode(byteArrayOf(), 193)
                else -> media = StringDecryptor.decrypt(byteArrayOf(), 88)
            }
            (mBinding as BaseSelectBinding).tip.text = media
            (mBinding as BaseSelectBinding).emptyTip.text = media
        }
        (mModel as RecycledViewModel).itemsFor(mediaPath).observe(viewLifecycleOwner, GalleryListObserver<GalleryItem>(this))
        // ItemStore is a shared singleton, so selection changes made elsewhere also reach this
        // fragment.
        ItemStore.getInstance().liveData.observe(this, SelectionObserver<GalleryItem>(this))
    }

    override fun initView() {
        val itemBinder = CleanupSelectAdapter()
        itemBinder.onItemClickListener = ItemRouteListener(this)
        itemBinder.clickListener = ItemSelectionBinder()
        adapter.register(GalleryItem::class, itemBinder)

        // The second argument is the span count, so each row holds three items.
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        (mBinding as BaseSelectBinding).recyclerView.layoutManager = layoutManager
        // Orientation 0 is DividerItemDecoration.HORIZONTAL.
        val decoration = DividerItemDecoration(requireActivity(), 0)
        // 8dp converted to pixels, rounded to the nearest whole pixel
        val space = (ResourceCalls.displayMetrics(
            byteArrayOf(),
            171,
            AppComponentHolder.baseAppComponent.application().resources
        ).density * 8.0f + 0.5f).toInt()
        // With a density of 2.75 the expression gives (22.0 + 0.5).toInt() = 22 pixels, which goes
        // to SpaceDecoration as the divider drawable.
        decoration.setDrawable(SpaceDecoration(space))
        (mBinding as BaseSelectBinding).recyclerView.addItemDecoration(decoration)
        (mBinding as BaseSelectBinding).recyclerView.adapter = adapter

        (mBinding as BaseSelectBinding).checkbox.setOnClickListener {
            allSelected = !allSelected
            if (allSelected)
                (mBinding as BaseSelectBinding).checkbox.background = AppContext.resources.getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            else (mBinding as BaseSelectBinding).checkbox.background =
                AppContext.resources.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            // The inverted flag is passed, so a click that turns allSelected from false to true
            // calls updateSelection with false.
            ItemStore.getInstance().updateSelection(selectedItems, !allSelected)
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecryptor.decrypt(byteArrayOf(), 232)
        }

        /**
         * Creates the fragment with its media path in the arguments bundle, the only place
         * initData reads it from.
         */
        fun newInstance(mediaPath: String): CleanupFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 95), mediaPath)
            val fragment = CleanupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
