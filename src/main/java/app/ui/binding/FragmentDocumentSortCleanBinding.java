/*
 * Binds the document-sort tab layout. mapBindings walks the root and stores it in slot 0. Each
 * view whose id is in viewIds goes into the slot given there. The private constructor passes those
 * views to the base in the base's argument order, with null for the base's views that this layout
 * lacks. There are no variables, so rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of cleanup_fragment_document_sort_clean: one document tab (DocumentSortFragment casts it to CleanItemBinding); the views that base drops are not in the layout. Root at slot 0, the mapped views from slot 1. */
public class FragmentDocumentSortCleanBinding extends CleanItemBinding {
    /**
     * Five ids map to slots 1 to 5, so with the root in slot 0 the array passed to mapBindings
     * must hold 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.list, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.layout, 5);
    }

    public long dirtyFlags = -1;

    public FragmentDocumentSortCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private FragmentDocumentSortCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatched id raises
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], null, null, null, (LinearLayout) bindings[2], (RecyclerView) bindings[3], null, (TextView) bindings[4], (RelativeLayout) bindings[5]);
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
