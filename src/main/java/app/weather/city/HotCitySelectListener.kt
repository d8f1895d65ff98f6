package app.weather.city

import android.view.View
import app.base.data.store.CityStore
import app.base.network.entity.record.CityRecord
import app.recycler.adapter.MediaCleanAdapter
import app.ui.base.listener.ItemChildClickListener
import app.weather.city.entity.HotCityEntity
import app.weather.viewmodel.PermissionHolder

/**
 * Handles clicks on hot cities: saves the chosen city, closes the page and records the city.
 */
class HotCitySelectListener(val owner: ToolsPageHolder) : ItemChildClickListener {

    override fun onItemChildClick(adapter: MediaCleanAdapter<*>, view: View, position: Int) {
        val fragment = owner.fragment

        // Retrieve city information from the clicked item
        val cityList = adapter.data
        // Throws ClassCastException if the adapter item at this position is not a HotCityEntity.
        val cityItem = cityList[position] as HotCityEntity


        // Save city information and close the activity
        val cityRecord = CityRecord()
        cityRecord.setCityName(cityItem.appComponentProvider.getCityName())
        cityRecord.setCityCode(cityItem.appComponentProvider.getCityCode())
        CityStore.save(cityRecord)
        // finish() only schedules the activity's end, so the flag and recordCity below still run
        // on this call.
        fragment.requireActivity().finish()

        // Set the shared flag to true
        PermissionHolder.booleanState.setValue(true)

        // Record the selected city
        fragment.mModel.recordCity(cityItem.appComponentProvider.getCityName())

    }
}
