/*
 * Data binding for an ad item layout that keeps references to its identified views and root but
 * binds no variables. The public constructor has mapBindings walk the view tree once into a
 * seven-slot array placed by viewIdMap; the private constructor casts those slots into the base
 * fields. Dirty flags change only under this object's lock: invalidateAll sets them and schedules
 * a rebind, and executeBindings merely clears them.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ad.sdk.R;

public class AdItemBinding extends BaseAdBinding {

    /**
     * Maps view ids to array slots 1 to 6; slot 0, read as the root, has no entry here.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts as -1, all bits set, until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public AdItemBinding(
        DataBindingComponent component,
        View view
    ) {
        this(
            component,
            view,
            mapBindings(
                component,
                view,
                7,
                null,
                viewIdMap
            )
        );
    }

    // Views resolved once by mapBindings
    private AdItemBinding(
        DataBindingComponent component,
        View view,
        Object[] bindings
    ) {
        super(
            component,
            view,
            0,
            (TextView) bindings[3],
            (TextView) bindings[5],
            (ImageView) bindings[2],
            (ImageView) bindings[6],
            (TextView) bindings[4],
            (FrameLayout) bindings[1],
            (ConstraintLayout) bindings[0]
        );

        // The root's tag is cleared after mapping. The view then stores this binding under the
        // dataBinding id so the binding can be found from the view.
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag, and hasPendingBindings stays false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.container_layout, 1);
        viewIdMap.put(R.id.ad_icon_iv, 2);
        viewIdMap.put(R.id.ad_btn, 3);
        viewIdMap.put(R.id.ad_title_tv, 4);
        viewIdMap.put(R.id.ad_desc_tv, 5);
        viewIdMap.put(R.id.ad_logo_iv, 6);
    }
}
