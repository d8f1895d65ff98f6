/*
 * Forwards a row click to the adapter's onItemClickListener by casting it to CityPickerActivity
 * and passing change the City at the stored position. With no listener, the click does nothing.
 */
package city.picker.listener;

import android.view.View;

import app.cache.callback.Marker;
import city.picker.model.City;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class CityClickListener implements View.OnClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public CityClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        Marker listener = adapter.onItemClickListener;
        if (listener != null) {
            // The position is fixed at construction, so this reads whatever dataList holds at that
            // index when the click happens.
            Object item = adapter.dataList.get(position);
            ((CityPickerActivity) listener).change((City) item);
        }
    }
}
