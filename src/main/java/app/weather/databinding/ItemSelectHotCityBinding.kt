package app.weather.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R

/** Binding of weather_item_select_hot_city: a hot/popular city's name. */
class ItemSelectHotCityBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val selectHotCityItemTv: TextView = root.findViewById(R.id.select_hot_city_item_tv)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
