/*
 * Finds the city select page's search field and three lists by id once; unlike the row bindings it
 * has no base class or tag.
 */
package app.weather.databinding

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.R

/** The views of the city select page (weather_select_city). */
class SelectCityBinding(val root: View) {
    val selectSearchEt: EditText = root.findViewById(R.id.select_search_et)!!
    val selectHotRv: RecyclerView = root.findViewById(R.id.select_hot_rv)!!
    val selectPopularRv: RecyclerView = root.findViewById(R.id.select_popular_rv)!!
    val selectSearchRv: RecyclerView = root.findViewById(R.id.select_search_rv)!!
}
