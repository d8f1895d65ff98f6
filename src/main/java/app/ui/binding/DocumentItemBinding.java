/*
 * Concrete binding for a layout rooted in a ConstraintLayout. The public constructor has
 * mapBindings collect the root and five id-marked views in one pass, and the private constructor
 * casts them into the superclass fields. No expressions are bound, so executeBindings only clears
 * dirtyFlags, and invalidateAll and hasPendingBindings turn on that single long.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class DocumentItemBinding extends BaseScanResultBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the indices run from 1 to 5.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.document_icon, 1);
        viewIds.put(R.id.document_name, 2);
        viewIds.put(R.id.check_icon_ll, 3);
        viewIds.put(R.id.check_icon, 4);
        viewIds.put(R.id.document_size, 5);
    }

    public long dirtyFlags;

    public final ConstraintLayout root;

    public DocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length: the root at slot 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views looked up once by mapBindings
    private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        // -1 marks every bit dirty until invalidateAll, at the end of this constructor, narrows it
        // to 1.
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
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
