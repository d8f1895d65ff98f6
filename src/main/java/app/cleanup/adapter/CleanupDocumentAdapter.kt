/*
 * Shows document files as rows in a RecyclerView, binding each MediaItem2 to an inflated child
 * document layout through BindingListAdapter. Each row shows the path, a selection box drawn from
 * SelectionManager's shared selected list, a type icon picked from the MIME type, and a size
 * label. The container's clicks go to JunkItemClickListener and the rest of the row's to
 * MenuItemClickListener, each given the holder and item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.FileUtils
import app.clean.selection.SelectionManager
import app.cleanup.res.R
import app.feed.link.MediaItem2
import app.file.util.FileUtils2
import app.mvvm.base.BindingListAdapter
import app.ui.binding.BaseScanResultBinding
import app.util.text.TextHelper

/**
 * The bind code never invokes clickCallback; listeners holding a view holder can reach it through
 * getOuterAdapter.
 */
class CleanupDocumentAdapter(
    var clickCallback: ((String) -> Unit)
) :
    BindingListAdapter<MediaItem2>() {
    inner class DocumentViewHolder(
        itemView: View
    ) : BindingViewHolder(itemView) {
        /**
         * Gives listeners that hold only the view holder a way to reach the enclosing adapter
         * instance.
         */
        fun getOuterAdapter() = this@CleanupDocumentAdapter
        override fun bindData(item: Any) {
            val mediaItem = item as MediaItem2
            (binding as BaseScanResultBinding).titleView.setText(mediaItem.path)
            // The box background is set on every bind, in both branches, so a recycled row never
            // keeps the previous item's selection look.
            if (SelectionManager.instance.selectedList.contains(mediaItem)) {
                (binding as BaseScanResultBinding).iconView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as BaseScanResultBinding).iconView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as BaseScanResultBinding).container.setOnClickListener(
                JunkItemClickListener(
                    this,
                    mediaItem
                )
            )
            // On Android a click on the container is consumed by its own listener, so this row
            // listener only fires for taps outside the container.
            itemView.setOnClickListener(MenuItemClickListener(this, mediaItem))
            // A null MIME type skips icon assignment. Otherwise the checks run in order and the
            // first match wins, and a type matching none gets the other icon.
            mediaItem.mimeType?.let {
                FileUtils2.apply {
                    if (isImageFile(it))
                        (binding as BaseScanResultBinding).imageView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                    else if (isDocumentFile(it))
                        (binding as BaseScanResultBinding).imageView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    else if (isVideoFile(it))
                        (binding as BaseScanResultBinding).imageView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                    else if (isTextFile(it))
                        (binding as BaseScanResultBinding).imageView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                    else if (isApkFile(it))
                        (binding as BaseScanResultBinding).imageView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                    else
                        (binding as BaseScanResultBinding).imageView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }
            (binding as BaseScanResultBinding).descView.setText(
                StringBuilder(TextHelper.decode(byteArrayOf(), 21))
                .append(
                    FileUtils.formatSizeNumber(mediaItem.size)
                ).append(
                    FileUtils.getSizeUnit(
                        mediaItem.size
                    )
                ).toString()
            )
        }
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return DocumentViewHolder(
            layoutInflater.inflate(
                R.layout.cleanup_item_child_document, parent, false
            )
        )
    }

}
