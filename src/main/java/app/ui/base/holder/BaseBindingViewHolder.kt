package app.ui.base.holder

import OooOoo.oOOo00O.o0Oo00oO
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseBindingViewHolder<T, DB: ViewDataBinding>(rootView: View):
       BaseViewHolder2<T>(rootView) {

    //region Params
    val mBinding: DB

    abstract fun bindingData(data: T?)

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.oo0O0oo0()
    }
    //endregion

    //region Init
    init {
        @Suppress("UNCHECKED_CAST")
        mBinding = o0Oo00oO.o0oo0Oo(rootView)!! as DB
    }
    //endregion

}
