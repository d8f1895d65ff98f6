/*
 * Binds the album picker dialog. mapBindings fills four slots, with the root ConstraintLayout in
 * slot 0 and the icon, list and state views in slots 1 to 3, and hands them to the superclass.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.gallery.R;
import app.media.binding.ImageRecyclerBinding;

/** Binding of cleanupx_dialog_album (the album picker), as the gallery's mapper creates it. */
public class ConnectionState extends ImageRecyclerBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.album_icon, 1);
        viewIds.put(R.id.album_list, 2);
        viewIds.put(R.id.album_state, 3);
    }

    public ConnectionState(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private ConnectionState(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 goes in as the ConstraintLayout argument.
        super(component, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // Clears rootLayout's tag before the next line stores this binding under the data binding
        // tag of view.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override protected void executeBindings() {}
    @Override public void invalidateAll() {}
    /**
     * Nothing is bound, so unlike ClickAction this never reports pending work and needs no dirty
     * flag.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
