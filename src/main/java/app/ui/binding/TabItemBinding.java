/*
 * Concrete BaseImageTextBinding for a layout rooted in a LinearLayout. It hands an ImageView and a
 * TextView found by id to the superclass. mapBindings returns three slots, and dirtyFlags alone
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class TabItemBinding extends BaseImageTextBinding {

    /**
     * This map is created in the field initializer, and the static block below only adds entries.
     * That works because static initializers run in textual order.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tab_name, 1);
        viewIds.put(R.id.expand_icon, 2);
    }

    public long dirtyFlags;

    public final LinearLayout root;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.expand_icon) is passed first and slot 1 (R.id.tab_name) second, so the
        // arguments follow the superclass parameters, not slot order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }
}
