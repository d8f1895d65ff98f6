package app.weather.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R

/** Binding of weather_item_search_result: a found city's name. */
class ItemSearchResultBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val searchItemContentTv: TextView = root.findViewById(R.id.search_item_content_tv)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
