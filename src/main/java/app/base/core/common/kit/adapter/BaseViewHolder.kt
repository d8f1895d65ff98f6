package app.base.core.common.kit.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A holder of a row's binding ([containerView]). */
abstract class BaseViewHolder(val containerView: ViewDataBinding) : RecyclerView.ViewHolder(containerView.root) {
    abstract fun bindData(data: Any, position: Int)
}
