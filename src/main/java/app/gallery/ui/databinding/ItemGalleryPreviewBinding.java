/*
 * Holds the two image views of one preview page. The constructor has the data-binding runtime walk
 * the inflated view into a three-slot array, casts the slots for the parent binding, then tags the
 * view with this binding. No data is bound, so the binding hooks do nothing.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cleanup.gallery.R;
import app.media.binding.ImagePairBinding;

/** Binding of cleanupx_item_gallery_preview (one preview page), as the gallery's mapper creates it. */
public class ItemGalleryPreviewBinding extends ImagePairBinding {
    /**
     * Maps each image's view id to its slot in the array that mapBindings fills; slot 0 is cast to
     * the root layout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.left_image, 1);
        viewIds.put(R.id.right_image, 2);
    }

    public ItemGalleryPreviewBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIds));
    }

    private ItemGalleryPreviewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        view.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override protected void executeBindings() {}
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
