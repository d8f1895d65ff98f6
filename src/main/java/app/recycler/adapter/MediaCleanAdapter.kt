package app.recycler.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.listener.ItemChildClickListener

/** A list adapter over [data]; a tap on a row goes to [childClickListener] with the row's position. */
abstract class MediaCleanAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = mutableListOf<T>()
    var childClickListener: ItemChildClickListener? = null

    fun setList(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
