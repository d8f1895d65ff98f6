/*
 * Single-type multitype item binder using data binding. onBindViewHolder casts each holder to
 * BindingViewHolder, lets it fill the item, then executes pending bindings at once. Subclasses
 * create holders extending BindingViewHolder.
 */
package app.mvvm.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as AdapterBinder

/**
 * 引入了Binding模式的单类型RecyclerView适配器
 */
abstract class BindingListAdapter<T> : AdapterBinder<T, RecyclerView.ViewHolder>() {

    /**
     * ViewHolder中间桥梁
     */
    abstract inner class BindingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws if the item view is not a data-binding layout.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
        val mBinding: ViewDataBinding get() = binding

        /**
         * 填入数据方法
         */
        abstract fun bindData(data: Any)
    }

    /**
     * 自动填入数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        // Throws ClassCastException for holders that are not BindingViewHolder.
        val bindings = holder as BindingListAdapter<T>.BindingViewHolder
        bindings.bindData(data as Any)
        bindings.mBinding.executePendingBindings()
    }

    /** Told of taps on the items (the view tapped, its position and its data). */
    var onItemClickListener: app.mvvm.listener.OnItemClickListener<Any>? = null
}
