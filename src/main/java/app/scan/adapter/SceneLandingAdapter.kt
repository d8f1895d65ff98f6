/*
 * Shows ScenesLandingController items as landing cards: each holder inflates the guide card, fills
 * its icon, button label, title and summary from the controller, and passes taps to the adapter's
 * item-click listener.
 */
package app.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BindingListAdapter
import app.core.scenes.R.layout as LayoutIds
import app.scenes.databinding.CardItemBindingBase
import app.scenes.base.ScenesLandingController
import app.core.util.view.setDebouncedAction

class SceneLandingAdapter : BindingListAdapter<ScenesLandingController>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.scenes_item_landing_guide, group, false)
        return SceneGuideHolder(view)
    }

    /**
     * Declared inner so its click actions can reach the adapter's listener and item list.
     */
    inner class SceneGuideHolder(view: View) : BindingViewHolder(view) {
        init {
            // Both the whole card and its button report the click to the listener
            view.setDebouncedAction {
                // The item is looked up by layoutPosition when the tap happens, because the holder
                // is built once and rebound to other items as the list scrolls; with no listener
                // set the tap does nothing.
                onItemClickListener?.onItemClick(it, layoutPosition, this@SceneLandingAdapter.adapter.items[layoutPosition] as ScenesLandingController)
            }
            (binding as CardItemBindingBase).button.setDebouncedAction {
                onItemClickListener?.onItemClick(it, layoutPosition, this@SceneLandingAdapter.adapter.items[layoutPosition] as ScenesLandingController)
            }
        }

        /**
         * The icon and all three texts are set on every call, so a recycled card shows nothing
         * from its earlier item.
         */
        override fun bindData(data: Any) {
            data as ScenesLandingController
            (binding as CardItemBindingBase).icon.setImageResource(data.getWarningIcon())
            (binding as CardItemBindingBase).button.setText(data.info.getLabel())
            (binding as CardItemBindingBase).title.setText(data.info.getTitle())
            (binding as CardItemBindingBase).description.setText(data.info.summary)
        }
    }
}
