/*
 * Binds the footer row again from its FooterItem each time it is bound: the spinner shows or hides
 * by load state, the text is the state's enum name, and taps go to action.
 */
package app.reader.module.news.ui.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import app.news.R
import app.reader.module.news.model.FooterItem
import com.drakeet.multitype.ItemViewBinder

/** The footer row's binder (in no file; written from NewsSingleFragment): the load footer layout, its progress or "no more" state, the tap to [action]. */
class NewsItemAdapter(val activity: Activity, val action: View.OnClickListener) : ItemViewBinder<FooterItem, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.api_item_load, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FooterItem) {
        // Only NO_MORE and ERROR hide the spinner; NORMAL and every other state show it, so a
        // NORMAL item shows the spinner with the text "NORMAL".
        val progress = item.loadState != XSwipeRefreshLayout.LoadState.NO_MORE && item.loadState != XSwipeRefreshLayout.LoadState.ERROR
        holder.itemView.findViewById<View>(R.id.item_load_pb)!!.visibility = if (progress) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.item_load_tv)!!.text = item.loadState.name
        // The listener is set on every bind because recycled holders may come from another bind.
        holder.itemView.setOnClickListener(action)
    }
}
