package app.ui.core.list.base.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.holder.BaseViewHolder2

/** A row holder of any item over its layout's binding ([mBinding]); [bindingData] fills it. */
abstract class BaseBindingHolder(itemView: View) : BaseViewHolder2<Any?>(itemView) {
    val mBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

    abstract fun bindingData(data: Any?)

    override fun bindData(data: Any?) {
        bindingData(data)
        mBinding.executePendingBindings()
    }
}
