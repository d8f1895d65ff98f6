/*
 * Binds a layout with a ConstraintLayout root, finding three child views by id and passing them to
 * the BaseDialogFragment constructor. Nothing is observed, so dirtyFlags only tracks whether a
 * rebind was requested since executeBindings last ran, and hasPendingBindings reports that.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.R;

public class ClassifyItemBinding extends BaseDialogFragment {

    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.classify_name, 1);
        viewIds.put(R.id.icon_check, 2);
        viewIds.put(R.id.classify_desc, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Begins at -1, but the constructor's invalidateAll replaces it with 1, so a fresh binding
     * reports pending work until executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    public ClassifyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
