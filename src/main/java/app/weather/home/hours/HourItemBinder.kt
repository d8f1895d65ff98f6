/*
 * Renders one hourly forecast cell for each WeatherDisplayWrap. onCreateHolder returns an
 * anonymous BaseBindingHolder whose bindingData fills the background, time label, icon and
 * temperature. The cell at position 0 is labelled "现在" with bold text and the highlighted
 * background. Other cells drop that style and show the time formatted from item.date.
 */
package app.weather.home.hours

import android.graphics.Typeface
import android.view.View
import app.feed.callback.ActivityUtils
import app.ui.base.adapter.BindingItemBinder as BaseBindingAdapter
import app.ui.core.list.base.holder.BaseBindingHolder
import app.ui.base.holder.BaseViewHolder2
import app.util.text.TextHelper
import app.weather.android.module.home.R
import app.weather.android.module.home.databinding.HourItemBinding
import app.weather.display.WeatherDisplayWrap
import app.weather.display.CalendarFormatter
import java.util.Objects

/**
 * Only layoutRes is passed to the superclass, while the provider is kept so that bindings can
 * reach its homeItemHoursView.
 */
class HourItemBinder(viewType: Int, layoutRes: Int, val appComponentProvider: HourBinderProvider) :
    BaseBindingAdapter<WeatherDisplayWrap>(layoutRes) {

    override fun onCreateHolder(itemView: View): BaseViewHolder2<WeatherDisplayWrap> {
        return object : BaseBindingHolder(itemView) {
            override fun bindingData(data: Any?) {
                val mBinding = mBinding as HourItemBinding
                val item = data as WeatherDisplayWrap
                Objects.requireNonNull(appComponentProvider.homeItemHoursView)
                if (layoutPosition == 0) {
                    mBinding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)

                    mBinding.temperature.typeface = Typeface.DEFAULT_BOLD
                    mBinding.time.typeface = Typeface.DEFAULT_BOLD
                    mBinding.time.text = "现在"
                } else {
                    mBinding.time.typeface = Typeface.DEFAULT
                    mBinding.temperature.typeface = Typeface.DEFAULT
                    mBinding.itemBg.setBackgroundResource(0)
                    // The label is cleared first, so a recycled cell whose item has a null date
                    // shows an empty label instead of a stale time.
                    mBinding.time.text = ""
                    item.date?.let {
                        mBinding.time.text = CalendarFormatter.formatTime(it)
                    }
                }
                ActivityUtils.setWeatherIcon(mBinding.icWeather, item)

                // A temperature of 25 yields "25°".
                mBinding.temperature.text =
                    TextHelper.newBuilderForText(mBinding.temperature).append(item.temperature).append('°').toString()
            }
        }
    }
}
