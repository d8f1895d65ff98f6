package ui.base

import OooOoo.oOOo00O.o0Oo00oO
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseAdapter2

abstract class BindingViewAdapter<T> : BaseAdapter2<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val bindingHolder = holder as BindingViewHolder<T, ViewDataBinding>
        bindingHolder.bindData(item)
        bindingHolder.binding.oo0O0oo0()
    }

    internal abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: DB = o0Oo00oO.o0oo0Oo(itemView)!!

        abstract fun bindData(item: T)
    }
}
