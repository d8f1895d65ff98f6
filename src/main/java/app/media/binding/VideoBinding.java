/*
 * Concrete binding for a single full-screen VideoView. mapBindings fills two slots: the root at 0
 * and the video view at 1. The video view goes to VideoViewBinding, while the root is kept here
 * and registered with the binding. With nothing bound, the dirty flag only records whether a
 * rebind is pending.
 */
package app.media.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;
import androidx.databinding.DataBindingComponent;

public class VideoBinding extends VideoViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // The single ID sits at index 1 and the root at 0, hence two slots.
        viewIds.put(R.id.video_view, 1);
    }

    public VideoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private VideoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only the VideoView goes to the superclass. The root is kept in this class.
        super(dataBindingComponent, view, 0, (VideoView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Setting the flag before requestRebind means hasPendingBindings reports true until the
        // scheduled executeBindings runs.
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
