package app.weather.city

import android.view.View
import app.base.data.store.CityStore
import app.base.network.entity.city.CityItem
import app.base.network.entity.record.CityRecord
import app.fragment.ArgsStore
import app.recycler.adapter.MediaCleanAdapter
import app.network.RouteNavigator
import app.ui.base.listener.ItemChildClickListener
import app.weather.viewmodel.PermissionHolder

/**
 * Handles clicks on popular cities.
 *
 * A city whose name contains "台湾" is saved and selected directly; any other city is handed
 * to the city information page.
 */
class TaiwanCitySelectListener(val owner: SelectCityHolder) : ItemChildClickListener {

    override fun onItemChildClick(adapter: MediaCleanAdapter<*>, view: View, position: Int) {
        val cityList = adapter.data
        // Throws ClassCastException if the adapter item at this position is not a CityItem.
        val cityItem = cityList[position] as CityItem
        val fragment = owner.fragment


        // Substring match: a name containing "台湾" anywhere takes this branch.
        if (cityItem.getCityName().contains("台湾")) {
            val cityRecord1 = CityRecord()
            cityRecord1.setCityName(cityItem.getCityName())
            cityRecord1.setCityCode(cityItem.getCityId())
            CityStore.save(cityRecord1)
            // finish() only schedules the activity's end, so the lines below still run.
            fragment.requireActivity().finish()

            // Set the shared flag to true
            PermissionHolder.booleanState.setValue(true)

            // Record the selected city
            fragment.mModel.recordCity(cityItem.getCityId())
        } else {
            // Reuses the shared ArgsStore instance, creating and registering one on first use.
            val argsStore = ArgsStore.instance ?: ArgsStore().also { ArgsStore.instance = it }
            // The item is put in the store before navigating, so it is already there when the
            // route opens.
            argsStore.put("message_key",cityItem)
            val navPath = "/weather/cityInfo/fragment"
            RouteNavigator.navigateTo(fragment.requireContext(), navPath)
        }
    }
}
