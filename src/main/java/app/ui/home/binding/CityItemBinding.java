/*
 * Concrete binding for the city row layout. The public constructor maps the inflated view tree
 * into a five-slot array using VIEW_IDS, and the private one casts those slots into the fields of
 * CityDeleteItemBinding, registers itself on the root view and marks itself dirty. The layout has
 * no variables or observable fields, so a rebind only clears mDirtyFlags.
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

public class CityItemBinding extends CityDeleteItemBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 holds the
     * root, so the array needs five entries.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cityName, 1);
        VIEW_IDS.put(R.id.cityNameLocating, 2);
        VIEW_IDS.put(R.id.noCityIcon, 3);
        VIEW_IDS.put(R.id.deleteTv, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CityItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_IDS
    private CityItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.deleteTv.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for the
        // view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int predicate, Object observableBlock, int mPendingRebind) {
        return false;

    }
}
