/*
 * Concrete binding for a confirm dialog layout with no bound expressions. The constructor maps the
 * layout's views into a six-slot array, hands the button bar views to ButtonBarBinding and tags
 * the root with this binding. dirtyFlags only records whether a pass is due, so executeBindings
 * just clears it.
 */
package app.databinding.wifi;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


public class ConfirmDialogBinding extends ButtonBarBinding  {

    /**
     * Maps view ids to slots in the array filled by mapBindings; slots 0 and 1 have no id entry
     * here and hold the root ConstraintLayout and the LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.wifi.R.id.btn_divider_ver, 2);
        viewIdMap.put(app.wifi.R.id.divider_btn, 3);
        viewIdMap.put(app.wifi.R.id.cancel_btn, 4);
        viewIdMap.put(app.wifi.R.id.confirm_btn, 5);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final LinearLayout buttonBar;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // takes the already mapped views so they can be handed to the super constructor
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent as follows: 2 is btn_divider_ver, 4 is cancel_btn (becomes
        // cancelButton), 5 is confirm_btn (becomes confirmButton) and 3 is divider_btn (becomes
        // divider).
        super(bindingComponent, root, 0, (View) bindings[2], (Button) bindings[4], (Button) bindings[5], (View) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        buttonBar = (LinearLayout) bindings[1];
        buttonBar.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
