/*
 * On click, finishes the fragment's host activity, or does nothing when the fragment has no
 * activity attached.
 */
package app.weather.city

import android.app.Activity
import android.view.View
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class FinishOnClickListener(val fragment: CityManagementFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? Activity)?.finish()
    }
}
