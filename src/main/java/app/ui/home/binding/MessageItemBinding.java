/*
 * Concrete binding for a message item layout. The public constructor maps four slots from
 * VIEW_IDS. The private one passes the image, text and linear layout slots to EmptyItemBinding and
 * keeps slot 0 as root. With no variables or observable fields, invalidateAll only sets
 * mDirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.ui.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.core.ui.home.R;

public class MessageItemBinding extends EmptyItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view2, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.msg, 3);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_IDS
    private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[1]);
        // Slot 0 is the layout's root view, which is not listed in VIEW_IDS; it must be a
        // ConstraintLayout or the cast throws ClassCastException.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int predicate, Object observableBlock, int mPendingRebind) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;

    }
}
