/*
 * Binds a RelativeLayout with an image and a countdown view found by id, and declares no
 * variables. invalidateAll sets bit 1 and schedules a rebind, and executeBindings only clears the
 * flags. hasPendingBindings stays true between those two calls.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.vellafen.module.wifi.widget.FloatCountdownView;


public class FloatGoldBinding extends FloatBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.wifi.R.id.float_gold_iv, 1);
        viewIdMap.put(app.wifi.R.id.float_gold_tv, 2);
    }

    public final RelativeLayout root;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public FloatGoldBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 1 and 2 come from viewIdMap, and the image and countdown view are cast from them
        // in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, viewIdMap
        ));
    }

    // The views are mapped once; index 0 is the layout root.
    private FloatGoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (FloatCountdownView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root view passed in lets the binding be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never requests a rebind.
        return false;
    }
}
