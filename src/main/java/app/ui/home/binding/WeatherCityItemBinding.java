/*
 * Concrete binding for a city weather row. The public constructor maps five slots from VIEW_IDS.
 * The private one casts them into WeatherCardBinding's fields, taking the root from slot 0, then
 * tags the root view with this binding and calls invalidateAll. Nothing is bound to data, so a
 * rebind only resets mDirtyFlags.
 */
package app.ui.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.core.ui.home.R;

public class WeatherCityItemBinding extends WeatherCardBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cityName, 1);
        VIEW_IDS.put(R.id.cityNameLocating, 2);
        VIEW_IDS.put(R.id.weatherIcon, 3);
        VIEW_IDS.put(R.id.temperature, 4);
    }

    public long mDirtyFlags = -1L;

    public WeatherCityItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_IDS
    private WeatherCityItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: temperature comes from slot 4 and weatherIcon
        // from slot 3, matching VIEW_IDS.
        super(bindingComponent, view, 0, (TextView) bindings[1],
                (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4],
                (ImageView) bindings[3]);
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id, since the layout registers no observable fields (local
     * field count 0).
     */
    @Override
    public boolean onFieldChange(int predicate, Object observableBlock, int mPendingRebind) {
        return false;

    }
}
