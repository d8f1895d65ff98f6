/*
 * Binds a layout with a RelativeLayout root, finding a FrameLayout, a LinearLayout and two text
 * views by id and passing them to the FragmentImgCleanBinding constructor. No data is observed;
 * dirtyFlags only marks a requested rebind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.R;

public class SaveBottomBinding extends FragmentImgCleanBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fra_container, 1);
        viewIds.put(R.id.bottom_layout, 2);
        viewIds.put(R.id.save, 3);
        viewIds.put(R.id.delete, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public SaveBottomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SaveBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bottom_layout (2), delete
        // (4), fra_container (1), then save (3).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // 0x1 is the only bit this binding sets; any nonzero value makes hasPendingBindings
            // return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no change notification can mark this binding
        // dirty.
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
