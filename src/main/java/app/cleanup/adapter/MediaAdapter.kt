/*
 * Shows MediaItem2 entries as selectable cells. Each cell loads a thumbnail with Glide, marks its
 * select box from SelectionManager's shared selectedList, shows a check icon only when the item's
 * height is 3, and sets its title from the item's size. A tap on the cell goes to the optional
 * onItemClick callback. A tap on the select box goes to a SelectBoxClickListener that shares the
 * cell's selected flag.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.FileUtils
import app.clean.selection.SelectionManager
import app.feed.link.MediaItem2
import app.mvvm.base.BindingListAdapter
import app.mvvm.base.BindingListAdapter.BindingViewHolder
import app.ui.R
import app.ui.binding.AdViewHolder
import app.util.text.TextHelper
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide

class MediaAdapter(var onItemClick: ((MediaItem2) -> Unit)?) :
    BindingListAdapter<MediaItem2>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MediaViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_media_child,
                parent,
                false
            )
        )
    }

    
    inner class MediaViewHolder(rootView: View) : BindingViewHolder(rootView) {
        val outer get() = this@MediaAdapter
        init {
            // This listener is set once per holder rather than on each bind, so the item is looked
            // up from adapterItems by layoutPosition when the tap happens. When onItemClick is
            // null the tap does nothing.
            itemView.setOnClickListener {
                onItemClick?.invoke(
                    adapterItems[layoutPosition] as MediaItem2
                )
            }
        }

        override fun bindData(data: Any) {
            val item = data as MediaItem2
            // Shared with the select box click listener below.
            val isSelected = Ref.BooleanRef()
            // A new ref is made on every bind, so the listener created below holds only this
            // item's state. It turns true only when selectedList contains the item.
            isSelected.element = false
            (binding as AdViewHolder).checkIcon.apply {
                if (item.height == 3) {
                    TextHelper.setImageVisibilityFromBytes(
                        byteArrayOf(),
                        154,
                        this,
                        View.VISIBLE
                    )
                } else {
                    visibility = View.GONE
                }
            }
            // thumbnail(0.3f) first shows a copy at 30 percent of the target size while the full
            // bitmap loads. The model is the track's artist value, or null when track is null.
            Glide.with(
                (binding as AdViewHolder).rightIcon
            )
                .asBitmap()
                .thumbnail(0.3f)
                .load(item.track?.artist).into(
                    (binding as AdViewHolder).rightIcon
                )
            // The check uses the list's contains, so whether an item counts as selected depends on
            // how MediaItem2 defines equality.
            SelectionManager.instance.selectedList.also {
                if (it.contains(item)) {
                    isSelected.element = true
                    (binding as AdViewHolder).leftIcon.setBackgroundResource(
                        R.drawable.cleanup_box_recovery_selet
                    )
                } else {
                    (binding as AdViewHolder).leftIcon.setBackgroundResource(
                        R.drawable.cleanup_box_recovery_nor
                    )
                }
            }
            (binding as AdViewHolder).leftIcon.setOnClickListener(
                SelectBoxClickListener(
                    this,
                    isSelected,
                    item
                )
            )
            // The title is the builder's text followed by the size number and its unit from
            // FileUtils, both taken from this one size value.
            val size = item.size
            (binding as AdViewHolder).title.apply {
                text = TextHelper.newBuilderForTextFromBytes(
                    byteArrayOf(),
                    84,
                    this
                ).append(FileUtils.formatSizeNumber(size)).append(
                    FileUtils.getSizeUnit(size)
                ).toString()
            }
        }
    }
}
