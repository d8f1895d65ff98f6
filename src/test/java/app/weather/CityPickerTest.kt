/*
 * Starts CityPickerActivity with two cities in its intent extra. Tapping the second row must hand
 * back that city as an OK result and finish the activity. The search adapter's filter methods are
 * then called by reflection, since Filter declares them protected. This shows where a search fails
 * and what an empty search publishes.
 */
package app.weather

import android.app.Activity
import android.content.Intent
import city.picker.model.City
import com.tz.gg.zz.citypicker.ui.CityPickerActivity
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The city picker lists the cities it is given; a tap picks one; the search stops at its hidden SQL. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest {
    /**
     * Each test city uses its name as its code too, so a picked city can be told apart by name
     * alone.
     */
    private fun city(name: String, letter: String) = City().apply { this.name = name; this.letter = letter; code = name }

    @Test
    fun picksCityAndSearchStopsAtHiddenSql() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CityPickerActivity::class.java)
            .putParcelableArrayListExtra(CityPickerActivity.EXTRA_CITIES, arrayListOf(city("A1", "A"), city("B1", "B")))
        val activity = Robolectric.buildActivity(CityPickerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RefreshRecyclerView>(city.picker.R.id.city_picker_list)!!.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs; the layout to 480×800 then makes the list bind
        // rows, so getChildAt(1) has a view to click. The result check below confirms it is the
        // row for B1.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        list.getChildAt(1).performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("B1", shadow.resultIntent.getParcelableExtra<City>(CityPickerActivity.EXTRA_CITY)!!.name)
        assertTrue(activity.isFinishing)

        // The search's SQL is a hidden string (CityListAdapter.java:58): the query fails there.
        val filter = activity.searchAdapter.filter
        val perform = filter.javaClass.getMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
        // Method.invoke wraps what the filter throws in an InvocationTargetException, so cause is
        // the query's own failure; the !! fails the test if nothing was thrown.
        val error = runCatching { perform.invoke(filter, "B") }.exceptionOrNull()!!.cause!!
        assertTrue(error.stackTrace.any { it.fileName == "CityListAdapter.java" && it.lineNumber == 58 })

        // a cleared search (empty text) gives no results: the search list is empty
        val publish = filter.javaClass.getMethod("publishResults", CharSequence::class.java, Class.forName("android.widget.Filter\$FilterResults")).apply { isAccessible = true }
        // The empty-text results of performFiltering are passed straight into publishResults, the
        // hand-off Filter itself makes, so count shows what a cleared search leaves in the list.
        publish.invoke(filter, "", perform.invoke(filter, ""))
        assertEquals(0, activity.searchAdapter.count)
    }
}
