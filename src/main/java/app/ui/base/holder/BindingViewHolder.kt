package app.ui.base.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A row holder over its layout's binding ([mBinding]); [bindingData] fills it from the item. */
abstract class BindingViewHolder<T>(view: View) : BaseViewHolder2<T>(view) {
    val mBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

    abstract fun bindingData(item: Any)

    override fun bindData(data: T) {
        bindingData(data as Any)
        mBinding.executePendingBindings()
    }
}
