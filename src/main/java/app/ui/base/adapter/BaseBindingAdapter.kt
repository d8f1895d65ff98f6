/*
 * Fixes CleanupPointAdapter's holder type to BaseViewHolder2 for items of T.
 */
package app.ui.base.adapter

import app.ui.base.holder.BaseViewHolder2

abstract class BaseBindingAdapter<T>(defaultLayoutId: Int) :
         CleanupPointAdapter<T, BaseViewHolder2<T>>(defaultLayoutId) {

}
