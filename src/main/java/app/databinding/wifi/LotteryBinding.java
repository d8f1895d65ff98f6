/*
 * Concrete binding for the lottery layout, which declares no variables. The public constructor
 * maps the inflated tree into a five-slot array, and the private one passes slots 1–4 to
 * IconBinding and keeps slot 0 as the root. Dirty state is one flag guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wifi.ui.main.R;

public class LotteryBinding extends IconBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids take slots 1 to
     * 4, and mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_iv, 1);
        sViewsWithIds.put(R.id.lottery_point_iv, 2);
        sViewsWithIds.put(R.id.lottery_point_text_iv, 3);
        sViewsWithIds.put(R.id.lottery_tip_tv, 4);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout boundRoot;

    public LotteryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
        );
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Tags the root with this object so the data-binding library can find the existing binding
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No variables exist, so a rebind has nothing to push to views. It only marks the binding
     * clean, which makes hasPendingBindings return false.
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
     * The local field count passed up is 0, so no observable is registered and no change can mark
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
