/*
 * Binds a layout with a RelativeLayout root, finding a cover image, a checkbox RelativeLayout, a
 * check icon, a length text view and a play icon by id and passing them to the AdViewHolder
 * constructor. No data is observed, so the binding only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.R;

public class VideoItemBinding extends AdViewHolder {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cover, 1);
        viewIds.put(R.id.checkbox_ll, 2);
        viewIds.put(R.id.check_icon, 3);
        viewIds.put(R.id.length_tv, 4);
        viewIds.put(R.id.play_icon, 5);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: check_icon (3), checkbox_ll (2), cover (1), length_tv (4), play_icon (5).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
