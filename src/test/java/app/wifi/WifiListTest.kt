package app.wifi

import android.Manifest
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wifi.dialog.menu.WifiStateAdapter
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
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

/** Job 1: the Wi-Fi list, opened by its route in the main screen's host. */
@RunWith(RobolectricTestRunner::class)
class WifiListTest {
    @Test
    fun listPageOpensByRouteAndStopsAtItsHiddenAdPlaceId() {
        val main = launchMain()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val page = ARouter.getInstance().build("/wifi/fragment/wifi_list").navigation()
        assertTrue(page is WifiListFragment)
        page as WifiListFragment

        // the page's view, observers and pull-to-refresh are set up; initData then decodes the ad place id
        // in place from an empty array (WifiListFragment.kt:185) and throws
        val error = runCatching {
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        assertTrue(error is ArrayIndexOutOfBoundsException)
        assertTrue(error!!.stackTrace.any { it.className == WifiListFragment::class.java.name && it.methodName == "initData" })
        assertTrue(page.mBinding.recyclerView.layoutManager is LinearLayoutManager)

        // what the page would list: the list's view model (shared with the activity) publishes one state row
        // in place of the scan results. The location permission is granted, but LocationUtils checks it under a
        // hidden name (LocationUtils.kt:20), so the row asks for the permission.
        val model = ViewModelProvider(main, WifiViewModelFactory()).get(WifiViewModel::class.java)
        model.startScan() // what pull to refresh calls
        assertEquals(listOf<Any>(WifiState.TYPE_LOCATION_PERMISSION), model.scanResults.value)
        assertFalse(model.scanningState.value!!)

        // the state row as the page's adapter shows it: its action button is offered
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }
        list.adapter = MultiTypeAdapter().apply {
            register(WifiState::class, WifiStateAdapter())
            items = model.scanResults.value!!
        }
        main.setContentView(list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        val row = list.getChildAt(0)
        assertEquals(android.view.View.VISIBLE, row.findViewById<Button>(R.id.wifi_state_btn)!!.visibility)
        assertTrue(row.findViewById<TextView>(R.id.wifi_state_tv) != null)
    }
}
