/*
 * Holds the cover and remote-icon image views of one album cell. The constructor has the
 * data-binding runtime fill a three-slot array from the inflated view and passes slots 1 and 2 to
 * the parent binding. No data is bound, so the hooks do nothing.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.gallery.R;
import app.cleanup.select.binding.GalleryCoverBinding;

/** Binding of cleanupx_item_gallery (one album cell), as the gallery's mapper creates it. */
public class OnItemClickListener extends GalleryCoverBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cover, 1);
        viewIds.put(R.id.remote_icon, 2);
    }

    public OnItemClickListener(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIds));
    }

    private OnItemClickListener(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        // Clears the tag the runtime read while mapping, then stores this binding under the
        // dataBinding key so it can be fetched from the view.
        view.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override protected void executeBindings() {}
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
