/*
 * Holds a search result row's one text view, found by id when built; the root is tagged with this
 * binding.
 */
package app.weather.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding
import app.R

/** Binding of weather_item_search_result: a found city's name. */
class ItemSearchResultBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    /**
     * !! fails on a missing id.
     */
    val searchItemContentTv: TextView = root.findViewById(R.id.search_item_content_tv)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
