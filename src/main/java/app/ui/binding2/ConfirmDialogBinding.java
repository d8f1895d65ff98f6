/*
 * Finds the message text and the two buttons of a confirm layout by id and exposes them as fields
 * for the caller to fill and wire. There are no variables: setVariable rejects every id,
 * onFieldChange ignores every change, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.R;

/** Binding of the privacy re-confirm layout, open__layout_welcome1_confirm: no variables, three views. */
public class ConfirmDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 3, and slot 0 is left for the root, which is why the array
        // size below is 4.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message, 1);
        viewsWithIds.put(R.id.agree, 2);
        viewsWithIds.put(R.id.disagree, 3);
        sViewsWithIds = viewsWithIds;
    }

    public final TextView messageText;

    public final Button positiveButton;

    public final Button negativeButton;

    /**
     * -1 marks the binding as pending from creation until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        // The agree view becomes the positive button and the disagree view the negative one.
        this.positiveButton = (Button) bindings[2];
        this.negativeButton = (Button) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id is unknown to this binding.
        return false;
    }
}
