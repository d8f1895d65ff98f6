/*
 * Row holder whose item view is the root of its binding, with subclasses filling the row in bind.
 */
package app.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** List row holding its binding. */
abstract class BaseItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(`object`: Any?, position: Int)
}
