/*
 * Adapter base that casts every holder to BindingViewHolder, lets it fill its binding from the
 * item, and flushes pending bindings at once so views show the new data before layout.
 */
package ui.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseAdapter2

abstract class BindingViewAdapter<T> : BaseAdapter2<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val bindingHolder = holder as BindingViewHolder
        bindingHolder.bindData(item)
        bindingHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws if itemView's layout was not inflated for data binding.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bindData(item: Any?)
    }
}
