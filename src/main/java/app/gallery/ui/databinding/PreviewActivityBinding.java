/*
 * Holds the preview screen's pager, three plain views and two text views. The constructor has the
 * data-binding runtime fill a seven-slot array from the inflated view, casts slots 1 to 6 for the
 * parent binding and tags the view with this binding. No data is bound, so the binding hooks do
 * nothing.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.cleanup.gallery.R;
import app.gallery.ui.binding.PreviewBinding;

/** Binding of cleanupx_activity_preview (the preview screen), as the gallery's mapper creates it. */
public class PreviewActivityBinding extends PreviewBinding {
    /**
     * Each id's number is its slot in the mapped array, so the array size passed to mapBindings
     * must stay one more than the highest slot (6 here, so 7).
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.preview_pager, 1);
        viewIds.put(R.id.preview_view, 2);
        viewIds.put(R.id.show, 3);
        viewIds.put(R.id.close_view, 4);
        viewIds.put(R.id.tv_index, 5);
        viewIds.put(R.id.tv_size, 6);
    }

    public PreviewActivityBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, viewIds));
    }

    private PreviewActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ViewPager2) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6]);
        view.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override protected void executeBindings() {}
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
