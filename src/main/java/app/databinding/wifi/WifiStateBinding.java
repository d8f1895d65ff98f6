/*
 * Concrete binding for the Wi-Fi state layout, which declares no variables. The public constructor
 * maps four slots, and the private one passes the button (slot 3), image (slot 1) and text (slot
 * 2) to WifiStateBaseBinding, keeping slot 0 as the root. A single lock-guarded flag tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wifi.ui.main.R;

public class WifiStateBinding extends WifiStateBaseBinding {

    /**
     * Slot 0 is the root, so the three ids take slots 1 to 3 of the four-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_state_iv, 1);
        sViewsWithIds.put(R.id.wifi_state_tv, 2);
        sViewsWithIds.put(R.id.wifi_state_btn, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll stores 1, so the binding counts as
     * pending from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout boundRoot;

    public WifiStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WifiStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in button, image, text order, which is not slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Tags the root so the library can retrieve this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound to views, so executing only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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

    /**
     * The field count is 0, so there are no observed fields and no change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
