/*
 * Builds the view holders for hot-city rows. Each holder treats its data binding as the hot-city
 * item layout and shows the bound item's city name in its text view.
 */
package app.weather.city

import android.view.View
import app.base.network.entity.city.CityItem
import app.ui.base.adapter.BaseBindingAdapter
import app.ui.base.holder.BaseViewHolder2
import app.ui.base.holder.BindingViewHolder
import app.weather.databinding.ItemSelectHotCityBinding

class HotCityHolderFactory(viewType: Int, layoutId: Int) : BaseBindingAdapter<CityItem>(layoutId) {

    override fun onCreateHolder(view: View): BaseViewHolder2<CityItem> {
        return object : BindingViewHolder<CityItem>(view) {
            override fun bindingData(item: Any) {
                // Throws ClassCastException if layoutId inflates a layout other than the hot-city
                // item layout.
                val binding = mBinding as ItemSelectHotCityBinding
                // Smart-casts item so the city name can be read; any other item type throws here.
                item as CityItem

                val selectHotCityItemTv = binding.selectHotCityItemTv
                selectHotCityItemTv.text = item.getCityName()
            }


        }
    }
}
