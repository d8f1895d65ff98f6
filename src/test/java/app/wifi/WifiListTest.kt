package app.wifi

import android.Manifest
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import com.vellafen.sceneslib.manager.network.WifiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Wi-Fi list, opened by its route in the main screen's host. */
@RunWith(RobolectricTestRunner::class)
class WifiListTest {
    @Test
    fun listPageOpensByRouteAndListsTheLocationPermissionRow() {
        val main = launchMain()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val page = ARouter.getInstance().build("/wifi/fragment/wifi_list").navigation()
        assertTrue(page is WifiListFragment)
        page as WifiListFragment

        // the page is made with its ad place id from the decoder stand-in (WifiListFragment.kt:185)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        val view = page.requireView()

        // pull to refresh: the list's view model (shared with the activity) publishes one state row in place of
        // the scan results. The location permission is granted, but LocationUtils checks it under a hidden
        // name (LocationUtils.kt:20), so the row asks for the permission.
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.wifi_list_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        ShadowLooper.idleMainLooper()
        val model = ViewModelProvider(main, WifiViewModelFactory()).get(WifiViewModel::class.java)
        assertEquals(listOf<Any>(WifiState.TYPE_LOCATION_PERMISSION), model.scanResults.value)
        assertFalse(model.scanningState.value!!)

        // the page attaches its adapter (the left-out SetAdapterSuspend attached it once; nothing calls that), and
        // its own list shows the state row with its action button
        val list = view.findViewById<RecyclerView>(R.id.wifi_list_recycler)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        val row = list.getChildAt(0)
        assertEquals(android.view.View.VISIBLE, row.findViewById<Button>(R.id.wifi_state_btn)!!.visibility)
        assertTrue(row.findViewById<TextView>(R.id.wifi_state_tv) != null)
    }
}
