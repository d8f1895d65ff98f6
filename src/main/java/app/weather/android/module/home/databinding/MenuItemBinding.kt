package app.weather.android.module.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R

/** Binding of weather_item_menu: one menu row (MenuItemViewHolder): icon, title, description. */
class MenuItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val menuIconIv: ImageView = root.findViewById(R.id.menu_icon_iv)!!
    val menuTitleTv: TextView = root.findViewById(R.id.menu_title_tv)!!
    val menuDescTv: TextView = root.findViewById(R.id.menu_desc_tv)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
