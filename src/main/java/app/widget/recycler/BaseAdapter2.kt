package app.widget.recycler

import androidx.recyclerview.widget.RecyclerView

/** The feed rows' binder (app/feed/adapter): the multi-type row binder with the holder's position (-1 once it is no longer bound). */
abstract class BaseAdapter2 : app.list.base.BaseAdapter2() {
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
