/*
 * Binds a message dialog whose title and message text views follow the title and message values.
 * Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and writes only the changed texts into the views. The
 * ok and cancel buttons are found by id and carry no bindings.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scenes.R;

public class DialogBinding extends DialogBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the message text, 2 the title text, 3 the ok button and 4
        // the cancel button; only the buttons are found by id here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[4], (Button) bindings[3],
                (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing the bits in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        CharSequence message = this.message;
        CharSequence title = this.title;
        // bit 1: message, bit 2: title, bit 4: everything
        long messageDirty = 5L & dirtyFlags;
        // Example: after setTitle alone the bits are 2, so 2 & 6 is nonzero and the title is set,
        // while 2 & 5 is zero and the message is left as it is. After invalidateAll the bits are
        // 4, which matches both masks.
        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (messageDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(R.id.cancel, 4);
        viewIdMap.put(R.id.ok, 3);
    }
}
