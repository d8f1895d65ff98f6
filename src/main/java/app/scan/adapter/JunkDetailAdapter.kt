/*
 * Shows each ToggleState as a list row: the adapter inflates one row per holder, the holder fills
 * it from the state's source (icon, title, optional summary and formatted size), and a tap on the
 * toggle is passed to the adapter's listener with the row's position and item.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.android.FileUtils
import app.mvvm.base.BindingListAdapter
import app.core.scenes.LayoutIds
import app.core.scenes.databinding.JunkDetailChildBinding
import app.scenes.model.ToggleState
import app.core.util.view.setDebouncedClickListener

class JunkDetailAdapter : BindingListAdapter<ToggleState>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so RecyclerView adds the row itself, while the parent
        // still sets up its layout params.
        val view = inflater.inflate(
            LayoutIds.cleanup_item_junk_detail_child,
            group,
            false
        )
        return JunkDetailHolder(view)
    }

    inner class JunkDetailHolder(
        view: View
    ) : BindingListAdapter.BindingViewHolder(view),
        View.OnClickListener {
        /**
         * The listener is set once per holder rather than in bindData, so rebinding a recycled row
         * adds no extra listeners.
         */
        init {
            (binding as JunkDetailChildBinding).toggle.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any) {
            data as ToggleState
            (binding as JunkDetailChildBinding).setItem(data)
            (binding as JunkDetailChildBinding).itemIcon.setImageDrawable(data.source.icon)
            (binding as JunkDetailChildBinding).title.setText(data.source.title)

            // The summary row is only shown when there is text for it
            val str = data.source.extra?.value ?: ""
            // A null extra and an empty value both reach the else branch, which hides the row
            // again so a recycled holder keeps no earlier summary.
            if (str.isNotEmpty()) {
                (binding as JunkDetailChildBinding).summaryLayout.isVisible = true
                (binding as JunkDetailChildBinding).summary.setText(str)
            } else {
                (binding as JunkDetailChildBinding).summaryLayout.isVisible = false
            }

            (binding as JunkDetailChildBinding).sizeText.setText(
                FileUtils.formatSizeWithUnit(data.source.size)
            )
        }

        override fun onClick(v: View) {
            // With no listener set nothing is reported; the item is read from the adapter's list
            // at tap time.
            val l = listener
            l?.onItemClick(
                v,
                layoutPosition,
                this@JunkDetailAdapter.adapter.items()[layoutPosition] as ToggleState
            )
        }
    }
}
