/*
 * Shows CityManagementFragment inside the main activity and checks three controls. One city is
 * seeded before the fragment is added, so its list builds a row. Long-pressing that row enters
 * edit mode and shows the delete control. With no current city, the locate row asks for the
 * location permission, which is read back from the activity's shadow. Back is judged by the host
 * activity starting to finish, so the fragment has to sit in that activity.
 */
package app.weather

import android.Manifest
import android.view.View
import android.widget.LinearLayout
import app.R
import app.base.network.entity.record.CityRecord
import app.wifi.launchMain
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The city management page (nothing in the build opens it; shown in the main screen). */
@RunWith(RobolectricTestRunner::class)
class CityManagementTest {
    @Test
    fun longPressEditsLocateAsksPermissionBackFinishes() {
        val main = launchMain()
        // The city goes into cities before commitNow, so the first view build already has a row at
        // index 0 in city_manage_list.
        val page = CityManagementFragment().apply { cities += CityRecord().apply { setCityName("Hangzhou") } }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        val row = root.findViewById<LinearLayout>(R.id.city_manage_list)!!.getChildAt(0)
        assertTrue(row.performLongClick())
        assertTrue(page.editMode)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.city_manage_delete)!!.visibility)
        // no current city: the location row asks for the location permission
        root.findViewById<View>(R.id.city_manage_locate)!!.performClick()
        // The permission request is read only after the main looper idles, so anything the click
        // posts has run first.
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions.single())
        assertFalse(main.isFinishing)
        root.findViewById<View>(R.id.city_manage_back)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
