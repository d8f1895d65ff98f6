/*
 * Concrete binding for the floating lottery wheel layout, which declares no variables. The public
 * constructor maps the tree into a three-slot array. The private one passes the tip TextView (slot
 * 2) and the Lottie animation view (slot 1) to LottieBaseBinding and keeps slot 0 as the root. A
 * single lock-guarded flag tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.wifi.ui.main.R;

public class LotteryWheelBinding extends LottieBaseBinding {

    /**
     * Slot 0 is the root, so the two mapped ids take slots 1 and 2 of the three-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_wheel_lottie, 1);
        sViewsWithIds.put(R.id.lottery_tip_tv, 2);
    }
    /**
     * All bits set at first, so the binding reads as pending until invalidateAll sets 1 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout boundRoot;

    public LotteryWheelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LotteryWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tip view before the animation view, which is the reverse of the
        // slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[1]
        );
        this.boundRoot = (ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Tags the root so the library can look up this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There are no variables to apply, so a rebind only clears the flag.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable is ever watched.
        return false;
    }

}
