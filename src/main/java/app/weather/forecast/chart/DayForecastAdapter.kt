/*
 * Binds each daily forecast entry into a row of a BaseQuickAdapter list. createBaseViewHolder
 * supplies data-binding holders, and convert casts the holder and the item, then fills the date,
 * day label, weather name, temperature range and icon. The first row gets a highlighted background
 * and bold text, and every other row resets both.
 */
package app.weather.forecast.chart

import android.graphics.Typeface
import android.view.View
import app.feed.callback.ActivityUtils
import app.util.text.TextHelper
import app.weather.home.hours.newBuilderForText
import app.weather.android.module.home.R
import app.weather.android.module.home.databinding.ForecastBinding
import app.weather.display.WeatherDisplayWrap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DayForecastAdapter(layoutRes: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutRes, null) {
    /**
     * Returns a BaseDataBindingHolder so that the cast in convert succeeds for every row.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ForecastBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBindingHolder = holder as BaseDataBindingHolder<ForecastBinding>
        // Items are typed Any, so anything other than WeatherDisplayWrap throws ClassCastException
        // here.
        item as WeatherDisplayWrap
        dataBindingHolder.dataBinding?.let { binding ->
            if (dataBindingHolder.adapterPosition == 0) {
                binding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)

                binding.week.typeface = Typeface.DEFAULT_BOLD
                binding.weatherName.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.week.typeface = Typeface.DEFAULT
                binding.weatherName.typeface = Typeface.DEFAULT
                binding.itemBg.setBackgroundResource(0)
            }
            binding.time.text = item.day
            binding.week.text = item.dayKey
            binding.weatherName.text = item.weatherName
            // The low temperature comes first, so a low of 12 and a high of 20 show as "12°/20°".
            binding.hightLowTv.text =
                TextHelper.newBuilderForText(binding.hightLowTv).append(item.temperatureLow).append("°/")
                    .append(item.temperatureHigh).append('°').toString()
            ActivityUtils.setWeatherIcon(binding.icWeather, item)
        }
    }
}
