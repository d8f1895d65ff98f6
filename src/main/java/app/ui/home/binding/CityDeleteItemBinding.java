/*
 * Abstract holder for a city list row's views: a subclass looks the views up and passes them to
 * the constructor, which keeps four of them in final fields for callers to read.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CityDeleteItemBinding extends ViewDataBinding {
    public final TextView cityName;
    public final ImageView cityNameLocating;
    public final ImageView noCityIcon;
    public final ConstraintLayout deleteTv;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; CityItemBinding
     * passes 0.
     */
    public CityDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView cityName, ImageView cityNameLocating, TextView hourlyText,
                                 ImageView noCityIcon, ConstraintLayout deleteTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.cityNameLocating = cityNameLocating;
        this.noCityIcon = noCityIcon;
        this.deleteTv = deleteTv;
    }

}
