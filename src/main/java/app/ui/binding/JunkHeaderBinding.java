/*
 * Concrete TwoPaneBinding for a layout rooted in a NestedScrollView. mapBindings resolves the root
 * plus three id-marked containers, and the private constructor passes them on as frame, topLayout
 * and bottomLayout. The only binding state is the dirtyFlags long: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class JunkHeaderBinding extends TwoPaneBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header_container, 1);
        viewIds.put(R.id.junk_container, 2);
        viewIds.put(R.id.recommend_container, 3);
    }

    public long dirtyFlags;

    public final NestedScrollView scrollView;

    public JunkHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the scroll view root at 0, then header_container, junk_container and
        // recommend_container at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private JunkHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the plain tag the root carried for mapBindings. The binding itself is stored
        // under the dataBinding key just after.
        this.scrollView.setTag(null);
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
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flags at 1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }
}
