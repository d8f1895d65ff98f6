/*
 * Attaches a data binding to the holder's root view. On each bind, the subclass fills the
 * binding's variables in bindingData, and the bindings are then run at once.
 */
package app.ui.base.holder

import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseBindingViewHolder<T, DB: ViewDataBinding>(rootView: View):
       BaseViewHolder2<T>(rootView) {

    //region Params
    val mBinding: DB

    abstract fun bindingData(data: T?)

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }
    //endregion

    //region Init
    init {
        // DataBindingUtil.bind returns null for a view that has no binding layout, so the !! makes
        // construction fail.
        @Suppress("UNCHECKED_CAST")
        mBinding = DataBindingUtil.bind<DB>(rootView)!!
    }
    //endregion

}
