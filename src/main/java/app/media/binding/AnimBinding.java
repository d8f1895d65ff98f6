/*
 * Concrete binding for the animation screen. It maps a Lottie view, text views, relative layouts
 * and two ConstraintLayout groups out of the layout in one pass, then hands them to
 * BaseAnimBinding. The root's layout tag is cleared and the binding is registered on the view. Its
 * dirty flag only records whether a rebind is pending.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cleanup.R;
import androidx.databinding.DataBindingComponent;

public class AnimBinding extends BaseAnimBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Nine IDs plus the root at index 0 fill the ten slots requested from mapBindings. Two of
        // them, anim_group and recycle_group, are Group views.
        viewIds.put(R.id.anim_view, 1);
        viewIds.put(R.id.desc, 2);
        viewIds.put(R.id.recycle_icon, 3);
        viewIds.put(R.id.tip_ll, 4);
        viewIds.put(R.id.tip, 5);
        viewIds.put(R.id.guide_see, 6);
        viewIds.put(R.id.back, 7);
        viewIds.put(R.id.recycle_group, 8);
        viewIds.put(R.id.anim_group, 9);
    }

    public AnimBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AnimBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 9 and 8 are cast to Group and slot 1 to LottieAnimationView. Each cast must match
        // the view type in the layout, or construction fails with ClassCastException.
        super(dataBindingComponent, view, 0, (Group) bindings[9], (LottieAnimationView) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (Group) bindings[8], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5], (RelativeLayout) bindings[4]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules executeBindings through requestRebind. That call then
        // resets the flag to 0.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
