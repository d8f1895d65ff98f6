/*
 * Looks up the five views of a recommendation row by id and hands them to the base type's
 * constructor. It then tags the root with this binding and marks it dirty. No variables are bound,
 * so executeBindings only clears the flag that invalidateAll set, and hasPendingBindings turns
 * false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of cleanup_recommend_item: one recommendation row (icon, frame, image, title, description). Root at slot 0, the mapped views from slot 1. */
public class RecommendItemBinding extends BaseScanResultBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to the array slot that the constructor casts; renumbering one here means
        // changing the matching cast, or the wrong view or a ClassCastException results.
        viewIds.put(R.id.icon_view, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.image_view, 3);
        viewIds.put(R.id.title_view, 4);
        viewIds.put(R.id.desc_view, 5);
    }

    public long dirtyFlags = -1;

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is slot 0 for the root plus the five mapped slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction (-1) until executeBindings stores 0; the lock is the same one the
        // writers use, so the read sees their latest value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
