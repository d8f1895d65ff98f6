/*
 * Drives the city select fragment inside the main activity under Robolectric. The test fills the
 * fragment's city lists before attaching it, types into the search field, and reads the filtered
 * row's highlight. It then taps a hot city and, in the second test, a popular city. The checks
 * read what the taps leave behind: CityStore's last entry, the activity's finishing flag,
 * PermissionHolder's state and the view model's recent cities.
 */
package app.weather

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.data.store.CityStore
import app.base.network.entity.city.CityItem
import app.base.network.entity.record.CityRecord
import app.weather.city.entity.HotCityEntity
import app.weather.viewmodel.PermissionHolder
import app.wifi.launchMain
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The city select page (nothing in the build opens it; shown in the main screen). */
@RunWith(RobolectricTestRunner::class)
class SelectCityTest {
    /**
     * Measures and lays out at a fixed, exact 1080x1920, because a RecyclerView makes no child
     * views until it has a size, and the getChildAt(0) calls below need those children.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun searchFiltersAndHighlightsTappedHotCityIsSavedAndClosesThePage() {
        val main = launchMain()
        val page = SelectCityFragment().apply {
            // Filled before the fragment is attached, so its lists hold these entries from its
            // first layout.
            cities += listOf(CityItem("Shanghai", "101020100"), CityItem("Beijing", "101010100"))
            hotCities += HotCityEntity(CityRecord().apply { setCityName("Hangzhou"); setCityCode("101210101") })
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        root.findViewById<TextView>(R.id.select_search_et)!!.text = "hai"
        // Runs whatever the text change queued on the main thread before the results list is read.
        ShadowLooper.idleMainLooper()
        val results = root.findViewById<RecyclerView>(R.id.select_search_rv)!!.laidOut()
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(1, results.adapter!!.itemCount)
        val found = results.getChildAt(0).findViewById<TextView>(R.id.search_item_content_tv)!!.text as Spanned
        assertEquals("Shanghai", found.toString())
        // Worked example: "hai" starts at index 5 of "Shanghai" (S, h, a, n, g take 0 to 4), so
        // the single span runs from 5 to an exclusive end of 8.
        val span = found.getSpans(0, found.length, ForegroundColorSpan::class.java).single()
        assertEquals(5, found.getSpanStart(span))
        assertEquals(8, found.getSpanEnd(span))

        val hot = root.findViewById<RecyclerView>(R.id.select_hot_rv)!!.laidOut().getChildAt(0)
        assertEquals("Hangzhou", hot.findViewById<TextView>(R.id.select_hot_city_item_tv)!!.text.toString())
        assertTrue(hot.performClick())
        // Only the last stored entry is read, so the tapped city must be appended at the end of
        // CityStore's list.
        assertEquals("101210101", CityStore.cities.last().getCityCode())
        assertTrue(main.isFinishing)
        assertEquals(true, PermissionHolder.booleanState.value)
        assertEquals("Hangzhou", page.mModel.recentCities.first())
    }

    @Test
    fun tappedTaiwanPopularCityIsSavedUnderItsNameAndId() {
        val main = launchMain()
        val page = SelectCityFragment().apply { cities += CityItem("台湾台北", "101340101") }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val row = page.requireView().findViewById<RecyclerView>(R.id.select_popular_rv)!!.laidOut().getChildAt(0)
        assertTrue(row.performClick())
        val saved = CityStore.cities.last()
        assertEquals("台湾台北", saved.getCityName())
        assertEquals("101340101", saved.getCityCode())
    }
}
