/*
 * Binds the permission dialog's title, message and two buttons through mapBindings with a
 * five-slot array: the root is at 0 and the ids map to 1 to 4. Its layout and ids come from the
 * app.wifi package, though the class sits in the scenes package. It has no variables and no dirty
 * state: setVariable accepts none and no binding work is ever pending.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the permission explanation dialog (scenes_dialog_permission): title, message, go to settings, deny. */
public class PermissionDialogBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.wifi.R.id.permission_title_tv, 1);
        viewIdMap.put(app.wifi.R.id.permission_message_tv, 2);
        viewIdMap.put(app.wifi.R.id.permission_confirm_btn, 3);
        viewIdMap.put(app.wifi.R.id.permission_deny_btn, 4);
    }

    public final TextView titleText;
    public final TextView messageText;
    public final Button confirmButton;
    public final Button denyButton;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, the root plus four views; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        messageText = (TextView) bindings[2];
        confirmButton = (Button) bindings[3];
        denyButton = (Button) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.wifi.R.layout.scenes_dialog_permission, parent, attachToParent);
        // When attaching, inflate hands back the parent, so the dialog root is taken as the
        // parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new PermissionDialogBinding(null, root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with that id exists here, for every
        // id.
        return false;
    }
}
