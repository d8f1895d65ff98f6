/*
 * Abstract holder for a weather card's city name, locating icon, root layout, temperature and
 * weather icon; the constructor stores each view it receives in a final field.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherCardBinding extends ViewDataBinding {
    public final TextView cityName;
    public final ImageView cityNameLocating;
    public final ConstraintLayout root;
    public final TextView temperature;
    public final ImageView weatherIcon;

    public WeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView cityName, ImageView cityNameLocating, ConstraintLayout titleBg,
                              TextView temperature, ImageView weatherIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.cityNameLocating = cityNameLocating;
        // The titleBg argument becomes the root field; WeatherCityItemBinding passes slot 0 of its
        // mapped views, the layout's root, here.
        this.root = titleBg;
        this.temperature = temperature;
        this.weatherIcon = weatherIcon;
    }

}
