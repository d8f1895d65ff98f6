/*
 * Creates view holders for popular-city rows. On bind, each holder writes the item's city name
 * into the text view of the shared hot-city item layout.
 */
package app.weather.city

import android.view.View
import app.base.network.entity.city.CityItem
import app.ui.base.adapter.BaseBindingAdapter
import app.ui.base.holder.BaseViewHolder2
import app.ui.base.holder.BindingViewHolder
import app.weather.databinding.ItemSelectHotCityBinding

class PopularCityHolderFactory(viewType: Int, layoutId: Int) : BaseBindingAdapter<CityItem>(layoutId) {

    override fun onCreateHolder(view: View): BaseViewHolder2<CityItem> {
        return object : BindingViewHolder<CityItem>(view) {
            override fun bindingData(item: Any) {
                // The cast holds only while layoutId inflates a hot-city item layout; any other
                // layout throws ClassCastException.
                val binding = mBinding as ItemSelectHotCityBinding
                item as CityItem

                val selectHotCityItemTv = binding.selectHotCityItemTv
                selectHotCityItemTv.text = item.getCityName()
            }


        }
    }
}
