package app.weather

import android.graphics.Color
import android.view.View
import app.home.header.HomeFragment
import app.home.header.HomeHeaderFragment
import app.home.R
import app.weather.feature.today.service.state.WeatherService
import app.weather.voice.broadcast.ScrollState
import app.weather.voice.broadcast.WeatherBroadcastViewModel
import app.wifi.launchMain
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import app.network.RouteNavigator
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import q.x.qu.H5PlayActivity

/** The weather home header in HomeFragment's header slot (no caller: the test adds it to the main screen). */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderTest {
    @Test
    fun headerFollowsTheScrollAndOpensTheH5Page() {
        val main = launchMain()
        val model = WeatherBroadcastViewModel()
        val header = HomeHeaderFragment(model, HomeHeaderFragment.DEFAULT_TYPE)
        val home = HomeFragment().apply { headerFragment = header }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        ShadowLooper.idleMainLooper()
        assertSame(header, home.childFragmentManager.findFragmentById(R.id.home_header_container))
        val b = header.binding
        // share only for the app id the code names; this build's id differs
        assertEquals(View.GONE, b.homeTopShareIv.visibility)
        WeatherService.stateListener.value = "Hangzhou"
        assertEquals("Hangzhou", b.selectedLocation.text.toString())
        // scrolled past half with dark wanted: black title; back above: white again
        model.displayState.value = ScrollState(0.8f, true, false)
        assertEquals(Color.BLACK, b.selectedLocation.currentTextColor)
        model.displayState.value = ScrollState(0.2f, false, true)
        assertEquals(Color.WHITE, b.selectedLocation.currentTextColor)
        // news mode swaps the top bar for the news bar, whose back icon sets loading
        model.scrollMode.value = ScrollMode.NEWS
        assertEquals(View.GONE, b.homeTopBar.visibility)
        b.topNewsBar.newTopBackIv.performClick()
        assertEquals(true, model.loading.value)
        // the H5 entry goes to the "/h5/play" service
        b.homeTopRedIv.performClick()
        assertEquals(H5PlayActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // the city entry's route path is hidden (empty at RouteNavigator.kt:17), which ARouter refuses
        val stop = assertThrows(HandlerException::class.java) { b.homeTopCityLayout.performClick() }
        assertTrue(stop.stackTrace.any { it.className == RouteNavigator::class.java.name && it.lineNumber == 17 })
    }
}
