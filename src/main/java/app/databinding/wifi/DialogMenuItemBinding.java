/*
 * Binds a ConstraintLayout with an image view and a text view found by id, and declares no
 * variables or observed fields. The dirty flags only mark that a pass is due. invalidateAll sets
 * bit 1 and schedules a rebind, executeBindings clears the flags without writing to any view, and
 * hasPendingBindings reports them.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class DialogMenuItemBinding extends ImageTextBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.wifi.R.id.item_dialog_menu_iv, 1);
        viewIdMap.put(app.wifi.R.id.item_dialog_menu_name_tv, 2);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public DialogMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses three slots, the root plus the two ids in viewIdMap, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The views are mapped once; index 0 is the layout root.
    private DialogMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view passed in, under the data binding tag, so it can be
        // found from that view.
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change is ignored and never triggers a rebind.
        return false;
    }
}
