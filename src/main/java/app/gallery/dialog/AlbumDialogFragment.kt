/*
 * Shows a dialog with a two-column grid of Attachment items, sized in density-scaled pixels.
 * createBinding inflates the layout, makes the icon dismiss the dialog through
 * DismissClickListener2, and gives the recycler a divider and the adapter from getAdapter. The
 * adapter is built lazily over the list that items refers to at that moment. Items should
 * therefore be filled in before the view is created, or the adapter must be told about later
 * changes.
 */
package app.gallery.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AppComponentHolder
import app.base.core.ui.drawable.DividerDrawable
import app.base.core.common.dialog.BaseDialogFragment
import app.mvvm.listener.OnItemClickListener
import app.gallery.R
import app.cleanup.select.adapter.BucketAdapter
import app.media.binding.ImageRecyclerBinding
import app.track.Attachment
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.support.res.MetricsHelper
import androidx.recyclerview.widget.DividerItemDecoration as ItemDividerDecoration

class AlbumDialogFragment : BaseDialogFragment() {
    lateinit var binding: ImageRecyclerBinding
    var items = mutableListOf<Attachment>()
    var itemClickListener: OnItemClickListener<Attachment>? = null
    /**
     * Created on first access and then kept, holding whichever list items pointed to at that time,
     * so assigning a new list to items afterwards does not reach it. Each Attachment is bound by
     * BucketAdapter, whose clicks go to PreviewItemClickHandler.
     */
    private val viewModel by lazy {
        MediaCleanAdapter(items).apply {
            register(
                Attachment::class.java,
                BucketAdapter().apply {
                    onItemClickListener = PreviewItemClickHandler(GalleryDialogHost(this@AlbumDialogFragment)) as OnItemClickListener<Any>
                }
            )
        }
    }

    /**
     * Scales 312 by density, adds 0.5 and truncates to round: at density 2.0, 624.5 becomes 624
     * pixels.
     */
    override fun getDialogWidth(): Int {
        return (312f * MetricsHelper.displayMetricsOf(byteArrayOf(), 171, AppComponentHolder.baseAppComponent.getContext().resources).density + 0.5f).toInt()
    }

    /**
     * Same rounding with 473: at density 1.5, 709.5 + 0.5 = 710 pixels.
     */
    override fun getDialogHeight(): Int {
        return (473f * MetricsHelper.displayMetricsOf(byteArrayOf(), 171, AppComponentHolder.baseAppComponent.getContext().resources).density + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album, container, false, null)
        binding.iconImage.setOnClickListener(DismissClickListener2(this))
        binding.listRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.listRecycler.addItemDecoration(
            ItemDividerDecoration(activity, 0)
                .apply {
                    // Divider thickness is 7 scaled the same way, for example 14 pixels at density
                    // 2.0.
                    setDrawable(
                        DividerDrawable(
                            (7f * MetricsHelper.displayMetricsOf(byteArrayOf(), 171, AppComponentHolder.baseAppComponent.getContext().resources).density + 0.5f).toInt()
                        )
                    )
                }
        )
        // Assigning the adapter here creates viewModel if nothing has used it yet.
        binding.listRecycler.adapter = getAdapter()
        return binding
    }

    fun getAdapter() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
