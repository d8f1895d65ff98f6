/*
 * Builds the city management page by hand when the base fragment calls initLayout, wiring each
 * control to listener classes that reach the fragment through small holder objects. The location
 * row shows the name of the city in CityRepository. One city row is inflated for each entry of
 * cities at that moment, so entries added later appear only if initLayout runs again. setEditMode
 * stores the edit flag and setDeleteVisible shows or hides the delete button. A granted location
 * permission request goes on to locate.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.R
import app.base.BaseFragment
import app.base.network.entity.record.CityRecord
import app.weather.city.CityManagementHolder
import app.weather.city.CityManagementOwner
import app.weather.city.EditModeLongClickListener
import app.weather.city.FinishOnClickListener
import app.weather.city.LocateClickListener
import app.weather.city.locate.LocateItem
import app.weather.work.WorkScheduler
import com.app.weather.lib.data.repository.CityRepository

/**
 * City management: a back button, the location row (the current city, or a tap to locate) and the
 * list of [cities]; a long press on a city turns on edit mode and shows the delete button.
 */
class CityManagementFragment : BaseFragment() {
    val cities = mutableListOf<CityRecord>()
    var editMode = false
        private set

    /**
     * Registered as a field, so it exists before the fragment starts, as registerForActivityResult
     * requires; a refusal does nothing.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) locate() }

    override fun getLayoutRes(): Int = R.layout.weather_city_management

    override fun initLayout() {
        val root = requireView()
        root.findViewById<View>(R.id.city_manage_back)!!.setOnClickListener(FinishOnClickListener(this))
        // With no current city, or a resource without data, the row shows an empty name instead of
        // failing.
        val located = CityRecord().apply { setCityName(CityRepository.currentCity.value?.data?.name.orEmpty()) }
        val locateRow = root.findViewById<TextView>(R.id.city_manage_locate)!!
        locateRow.text = located.getCityName()
        val onLocate = LocateClickListener(CityManagementHolder(this))
        // The tap goes to the list-style listener as item 0, with the located record wrapped in a
        // LocateItem.
        locateRow.setOnClickListener { onLocate.onItemClick(it, 0, LocateItem(located)) }
        val list = root.findViewById<LinearLayout>(R.id.city_manage_list)!!
        val onLongPress = EditModeLongClickListener(CityManagementOwner(this))
        // Each row's long press passes that row's own index and record; the third city, for
        // example, gives position 2.
        cities.forEachIndexed { position, city ->
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.city_item, list, false)
            row.findViewById<TextView>(R.id.c_item_name_tv)!!.text = city.getCityName()
            row.setOnLongClickListener { onLongPress.onItemLongClick(it, position, city) }
            list.addView(row)
        }
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
    }

    fun setDeleteVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        requireView().findViewById<View>(R.id.city_manage_delete)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Asks for the fine location permission; once granted, locates. */
    fun requestLocationPermission() {
        permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Starts the city location update work ("upt:loc"). */
    fun locate() {
        // requireContext throws if the fragment is no longer attached.
        WorkScheduler.enqueueLocationUpdate(requireContext(), 0)
    }
}
