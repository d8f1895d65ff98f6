/*
 * Binds each DayForecast of a 15-day list into one row, setting its texts, its icons, the styling
 * for today and yesterday, and an air-quality colour bar. Each row also holds two chart views, one
 * for highs and one for lows. convert feeds each of them the row's own value plus the values of
 * the neighbouring rows, taken from the adapter's data list, so adjacent rows join into continuous
 * polylines. The shared min and max fields give every row the same vertical scale. convert relies
 * on createBaseViewHolder having built data-binding holders.
 */
package app.weather.forecast.chart

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.jessyan.autosize.AutoSize
import app.feed.callback.ActivityUtils
import app.ui.home.binding.HomeTopBarBinding
import app.weather.display.DayForecast
import app.R.drawable as DrawableIds
import lib.common.base.util.log.core.AccountRepository

class Forecast15DayAdapter(
    val activity: Activity,
    contentView: Int
) : BaseQuickAdapter<DayForecast, BaseViewHolder>(contentView, null) {
    /**
     * These fields set the vertical scale for every row's chart views: highs and lows both map
     * within -20..45. A value therefore sits at the same height in each row, so segments from
     * neighbouring rows meet.
     */
    private var maxHigh= 45
    private var minHigh = -20
    private var maxLow= 45
    private var minLow = -20
    override fun convert(holder: BaseViewHolder, `object`: DayForecast) {
        // Reapplies AutoSize density adaptation for the activity before the row's views are filled
        // in.
        AutoSize.autoConvertDensityOfGlobal(activity)
        // This cast holds because createBaseViewHolder builds every holder as a
        // BaseDataBindingHolder.
        val baseDataBindingHolder = holder as BaseDataBindingHolder<*>
        val forecast15DayResponse = `object`
        // The cast is nullable: if the holder has no binding, every ?. step below is skipped and
        // the row keeps whatever it showed before.
        val homeTopBarBinding = baseDataBindingHolder.dataBinding as HomeTopBarBinding?
        when (forecast15DayResponse.week) {
            "今天" -> {
                // The today row gets a highlighted background and a bold day label, and its mask
                // stays hidden.
                homeTopBarBinding?.llItemHolder?.setBackgroundResource(DrawableIds.mrhtq_home_hour_item_bg_shape)
                homeTopBarBinding?.tv15dayWeek?.typeface = Typeface.DEFAULT_BOLD
                homeTopBarBinding?.llDay15Mask?.visibility = View.GONE
            }

            "昨天" -> {
                homeTopBarBinding?.tv15dayWeek?.typeface = Typeface.DEFAULT
                homeTopBarBinding?.llItemHolder?.setBackgroundResource(0)
                // Only the yesterday row shows the mask layer over its content.
                homeTopBarBinding?.llDay15Mask?.visibility = View.VISIBLE
            }

            else -> {
                // Every branch sets all three properties, so a recycled row never keeps today's
                // bold label or yesterday's mask.
                homeTopBarBinding?.tv15dayWeek?.typeface = Typeface.DEFAULT
                homeTopBarBinding?.llItemHolder?.setBackgroundResource(0)
                homeTopBarBinding?.llDay15Mask?.visibility = View.GONE
            }
        }
        homeTopBarBinding?.apply {
            tv15dayDate.text = forecast15DayResponse.date
            tv15dayWeek.text = forecast15DayResponse.week
            tv15dayDaysWeather.text = forecast15DayResponse.dayWeather
            // A degree sign is appended to each temperature, so 28 becomes "28°".
            tv15dayHighTemp.text = "${forecast15DayResponse.highTemp}°"
            tv15dayLowTemp.text = "${forecast15DayResponse.lowTemp}°"
            tv15dayNightWeather.text = forecast15DayResponse.nightWeather
            tv15dayApi.text = forecast15DayResponse.aqi
            // Only the top two AQI grades get their own bar shape; any other AQI text falls
            // through to the bad shape.
            when(forecast15DayResponse.aqi){
                "优"->{
                    divider.setBackgroundResource(DrawableIds.shape_aqi_perfect)
                }
                "良"->{
                    divider.setBackgroundResource(DrawableIds.shape_api_good)
                }
                else->{
                    divider.setBackgroundResource(DrawableIds.shape_api_bad)
                }
            }
            // The same forecast feeds both icons; true goes with the day icon view and false with
            // the night one.
            ActivityUtils.loadIcon(iv15dayDaysWeather,forecast15DayResponse,true)
            ActivityUtils.loadIcon(iv15dayNightWeather,forecast15DayResponse,false)
            // High temperature line: joined to the previous and next day unless at either end
            lineTop.setMaxValue(maxHigh)
            lineTop.setMinValue(minHigh)
            lineTop.setCurrentColor("#FF6600")
            // The left segment needs the previous row's value, and at position 0 there is none, so
            // that side is switched off.
            when (baseDataBindingHolder.adapterPosition) {
                0 -> {
                    lineTop.setDrawLeftLine(false)
                }
                else -> {
                    lineTop.setDrawLeftLine(true)
                    AccountRepository.log(
                        "formatHighBrokenLine 绘制点 maxValueHigh:" + maxHigh + " minValueHigh:" + minHigh+" 绘制上一个数值："+
                                data[baseDataBindingHolder.adapterPosition - 1].highValue)
                    lineTop.setlastValue(data[baseDataBindingHolder.adapterPosition - 1].highValue)
                }
            }
            AccountRepository.log(
                "formatHighBrokenLine 绘制点 maxValueHigh:" + maxHigh + " minValueHigh:" + minHigh+" 绘制数值："+
                        data[baseDataBindingHolder.adapterPosition].highValue)
            // The value comes from data at the holder's position, not from the bound object; both
            // refer to the same item only while that position is current.
            lineTop.setCurrentValue(data[baseDataBindingHolder.adapterPosition].highValue)
            // The right segment needs the next row's value. In a 15-item list, row 14 draws only
            // leftward from data[13], row 0 draws only rightward toward data[1], and a one-item
            // list draws neither side.
            when (baseDataBindingHolder.adapterPosition) {
                data.size- 1 -> {
                    lineTop.setDrawRightLine(false)
                }
                else -> {
                    lineTop.setDrawRightLine(true)
                    AccountRepository.log(
                        "formatHighBrokenLine 绘制点 maxValueHigh:" + maxHigh + " minValueHigh:" + minHigh+" 绘制下一个数值："+
                                data[baseDataBindingHolder.adapterPosition].highValue)
                    lineTop.setNextValue(data[baseDataBindingHolder.adapterPosition + 1].highValue)
                }
            }

            // Low temperature line, drawn the same way
            lineBottom.setMaxValue(maxLow)
            lineBottom.setMinValue(minLow)
            // The low line uses blue and the lowValue field, and handles its neighbours the same
            // way as the high line.
            lineBottom.setCurrentColor("#0984FE")
            when (baseDataBindingHolder.adapterPosition) {
                0 -> {
                    lineBottom.setDrawLeftLine(false)
                }
                else -> {
                    lineBottom.setDrawLeftLine(true)
                    AccountRepository.log(
                        "formatLowBrokenLine 绘制点 maxValueHigh:" + maxLow + " minValueHigh:" + minLow+" 绘制上一个数值："+
                                data[baseDataBindingHolder.adapterPosition - 1].lowValue)
                    lineBottom.setlastValue(data[baseDataBindingHolder.adapterPosition - 1].lowValue)
                }
            }
            AccountRepository.log(
                "formatLowBrokenLine 绘制点 maxValueHigh:" + maxLow + " minValueHigh:" + minLow+" 绘制数值："+
                        data[baseDataBindingHolder.adapterPosition].lowValue)
            lineBottom.setCurrentValue(data[baseDataBindingHolder.adapterPosition].lowValue)
            when (baseDataBindingHolder.adapterPosition) {
                data.size - 1 -> {
                    lineBottom.setDrawRightLine(false)
                }
                else -> {
                    lineBottom.setDrawRightLine(true)
                    AccountRepository.log(
                        "formatLowBrokenLine 绘制点 maxValueHigh:" + maxLow + " minValueHigh:" + minLow+" 绘制下一个数值："+
                                data[baseDataBindingHolder.adapterPosition + 1].lowValue)
                    lineBottom.setNextValue(data[baseDataBindingHolder.adapterPosition + 1].lowValue)
                }
            }

        }
    }

    /**
     * Returning a data-binding holder here lets convert cast every holder and read its
     * dataBinding.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
