package app.mvvm.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.core.base.AdapterBinder

/**
 * 引入了Binding模式的单类型RecyclerView适配器
 */
abstract class BindingListAdapter<T> : AdapterBinder<T, RecyclerView.ViewHolder>() {

    /**
     * ViewHolder中间桥梁
     */
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mBinding: DB = DataBindingUtil.bind<DB>(itemView)!!

        /**
         * 填入数据方法
         */
        abstract fun bindData(data: T)
    }

    /**
     * 自动填入数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        val bindings = holder as BindingViewHolder<T, ViewDataBinding>
        bindings.bindData(data)
        bindings.mBinding.executePendingBindings()
    }
}
