/*
 * Binds ConnectionState items by wrapping each created item view in a MenuItemViewHolder, which
 * fills the row.
 */
package app.weather.home.hours

import android.view.View
import app.ui.base.adapter.BaseBindingAdapter
import app.ui.base.holder.BaseViewHolder2

class MenuItemBinder(layoutRes: Int) : BaseBindingAdapter<ConnectionState>(layoutRes) {

    override fun onCreateHolder(itemView: View): BaseViewHolder2<ConnectionState> {
        return MenuItemViewHolder(itemView)

    }
}
