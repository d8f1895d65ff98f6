/*
 * Exposes the views of one 15-day row as a binding that carries no data. The two lines and the AQI
 * background go to the base constructor, the other slots are passed null, and init fills them with
 * findViewById. The root is tagged so DataBindingUtil.getBinding returns this object, and the
 * overrides below make every binding pass do nothing.
 */
package app.ui.home.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.R

/** Binding of weather_item_15day: one day of the 15-day list (Forecast15DayAdapter), its views found by id. */
class Forecast15DayItemBinding(component: DataBindingComponent?, root: View) : HomeTopBarBinding(
    component, root, 0, root.findViewById(R.id.line_top), root.findViewById(R.id.line_bottom),
    null, null, null, null, null, null, null, null, null, null, null, root.findViewById(R.id.aqi_bg),
) {
    init {
        llItemHolder = root.findViewById(R.id.ll_item_holder)
        llDay15Mask = root.findViewById(R.id.ll_day15_mask)
        tv15dayDate = root.findViewById(R.id.tv_15day_date)
        tv15dayWeek = root.findViewById(R.id.tv_15day_week)
        tv15dayDaysWeather = root.findViewById(R.id.tv_15day_days_weather)
        tv15dayHighTemp = root.findViewById(R.id.tv_15day_high_temp)
        tv15dayLowTemp = root.findViewById(R.id.tv_15day_low_temp)
        tv15dayNightWeather = root.findViewById(R.id.tv_15day_night_weather)
        tv15dayApi = root.findViewById(R.id.tv_15day_api)
        iv15dayDaysWeather = root.findViewById(R.id.iv_15day_days_weather)
        iv15dayNightWeather = root.findViewById(R.id.iv_15day_night_weather)
        // Without this tag, looking up the binding from the row's root would not return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    /**
     * Always false, so executePendingBindings never finds work to do.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
