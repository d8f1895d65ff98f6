/*
 * Builds the default weather home through ARouter's path lookup and adds it to the main activity.
 * It checks that the home-created flag is set and that the fragment hosts exactly one child, a
 * WeatherContentFragment. It then turns the refresh spinner on and pushes a value into the
 * activity-scoped HomeViewModel, expecting the fragment's observer to turn the spinner off.
 */
package app.weather

import androidx.lifecycle.ViewModelProvider
import app.core.home.fragment.WeatherContentFragment
import app.core.home.viewmodel.HomeViewModel
import app.core.weather.module.common.state.HomeState
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.defaultweather.ui.TqHomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The default weather home (route /composeWeather/home/fragment; nothing opens it: added to the main screen). */
@RunWith(RobolectricTestRunner::class)
class TqHomeTest {
    @Test
    fun defaultWeatherHomeShowsItsContentAndARefreshEndsOnItsModel() {
        val main = launchMain()
        val page = ARouter.getInstance().build("/composeWeather/home/fragment").navigation() as TqHomeFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(HomeState.homeCreated.get())
        assertTrue(page.childFragmentManager.fragments.single() is WeatherContentFragment)
        // any emission of the activity's HomeViewModel refreshState ends the pull-to-refresh
        page.binding.refreshLayout.isRefreshing = true
        // The provider is keyed on the activity, so if the fragment already made a HomeViewModel
        // for it, this returns that same instance; the factory is used only when none exists yet.
        ViewModelProvider(main, ViewModelProvider.NewInstanceFactory()).get(HomeViewModel::class.java).refreshState.value = Unit
        assertFalse(page.binding.refreshLayout.isRefreshing)
    }
}
