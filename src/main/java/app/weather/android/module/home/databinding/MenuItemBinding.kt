/*
 * Holds a menu row's icon and two texts, found by id at construction; the root is tagged with this
 * binding.
 */
package app.weather.android.module.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding
import app.R

/** Binding of weather_item_menu: one menu row (MenuItemViewHolder): icon, title, description. */
class MenuItemBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    /**
     * !! fails construction on a missing id.
     */
    val menuIconIv: ImageView = root.findViewById(R.id.menu_icon_iv)!!
    val menuTitleTv: TextView = root.findViewById(R.id.menu_title_tv)!!
    val menuDescTv: TextView = root.findViewById(R.id.menu_desc_tv)!!

    init {
        // Lets the library map the root back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
