package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.R;

/**
 * Binds the splash layout: the FrameLayout root in slot 0 and the image view found by id in slot
 * 1. There are no variables or expressions, so the dirty flag only tracks whether invalidateAll
 * has asked for a pass that has not yet run.
 */
@SuppressWarnings("unchecked")
public class SplashBinding extends SplashBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Puts bg_splash in slot 1, which the constructor casts to AppCompatImageView.
        viewsWithIds.put(R.id.bg_splash, 1);
        sViewsWithIds = viewsWithIds;
    }

    public long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[0]);


        this.container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 start value with 1 and schedules one pass, after which
        // hasPendingBindings reports false.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = (long) (0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) (1L);
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

}
