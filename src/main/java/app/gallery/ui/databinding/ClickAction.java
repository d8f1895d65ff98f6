/*
 * Binds the recycle bin confirm dialog. mapBindings collects its views into slots using viewIds,
 * the superclass takes them, and a dirty flag tracks whether executeBindings has run since the
 * last invalidateAll.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;
import app.media.binding.PreviewLayoutBinding;

/** Binding of cleanupx_dialog_recycled_confirm (the recycle bin's confirm dialog), as the gallery's mapper names it. */
public class ClickAction extends PreviewLayoutBinding {
    /**
     * Maps each layout id to slots 1 to 10 of the array mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.confirm_ad_frame, 1);
        viewIds.put(R.id.confirm_cancel, 2);
        viewIds.put(R.id.confirm_subtitle, 3);
        viewIds.put(R.id.confirm_header, 4);
        viewIds.put(R.id.confirm_tip, 5);
        viewIds.put(R.id.confirm_restore, 6);
        viewIds.put(R.id.confirm_delete, 7);
        viewIds.put(R.id.confirm_hint, 8);
        viewIds.put(R.id.confirm_footer, 9);
        viewIds.put(R.id.confirm_close, 10);
    }

    public ClickAction(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private ClickAction(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, so a layout view of
        // another type throws ClassCastException here.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind; executeBindings then clears it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers, so a caller on another thread sees 1 after invalidateAll
        // and 0 once executeBindings has run.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
