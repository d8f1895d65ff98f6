/*
 * Fills one menu row from a ConnectionState: bindingData casts the data and the holder's binding,
 * then sets the description, title and icon resource. Data of any other type throws
 * ClassCastException.
 */
package app.weather.home.hours

import android.view.View
import app.ui.core.list.base.holder.BaseBindingHolder
import app.weather.android.module.home.databinding.MenuItemBinding

class MenuItemViewHolder(itemView: View) : BaseBindingHolder(itemView) {
    override fun bindingData(data: Any?) {
        val item = data as ConnectionState
        (mBinding as MenuItemBinding).menuDescTv.text = item.description
        (mBinding as MenuItemBinding).menuTitleTv.text = item.title
        (mBinding as MenuItemBinding).menuIconIv.setImageResource(item.iconRes)
    }
}
