/*
 * Every view type inflates the same layout, and the subclass builds each holder. A click anywhere
 * on a row goes to the base's child-click listener. Binding hands the item at the row's position
 * to its holder.
 */
package app.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.MediaCleanAdapter
import app.ui.base.holder.BaseViewHolder2

/** Rows of [defaultLayoutId], each made into a holder by [onCreateHolder] and bound to its item. */
abstract class CleanupPointAdapter<T, VH : BaseViewHolder2<T>>(private val defaultLayoutId: Int) : MediaCleanAdapter<T>() {

    abstract fun onCreateHolder(view: View): BaseViewHolder2<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = onCreateHolder(LayoutInflater.from(parent.context).inflate(defaultLayoutId, parent, false))
        holder.itemView.setOnClickListener { view ->
            val position = holder.adapterPosition
            // adapterPosition is NO_POSITION while the row is being removed or re-laid out, so
            // such clicks are dropped instead of reporting a stale index.
            if (position != RecyclerView.NO_POSITION) childClickListener?.onItemChildClick(this, view, position)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder2<T>).bindData(data[position])
    }
}
