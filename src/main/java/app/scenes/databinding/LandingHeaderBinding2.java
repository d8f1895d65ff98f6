/*
 * Binds a landing header layout. The root and four child views (an image view, a linear layout and
 * two text views) are mapped into a five-slot array and all passed to the base class, including
 * the root as a ConstraintLayout. The layout has no variables, so the binding pass only clears the
 * dirty flag and onFieldChange reports nothing handled.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.R;

public class LandingHeaderBinding2 extends LandingHeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_header_iv, 1);
        sViewsWithIds.put(R.id.landing_header_detail_layout, 2);
        sViewsWithIds.put(R.id.landing_header_detail_name_tv, 3);
        sViewsWithIds.put(R.id.landing_header_detail_desc_tv, 4);
    }

    public LandingHeaderBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LandingHeaderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                );
        // The root arrives through the base class as rootLayout, so its mapping tag is cleared
        // through that inherited field.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
