/*
 * Exposes the money-task dialog's image button and confirm button as views found once by id, using
 * ids and the layout from the app-wide resources class. inflate builds the binding from the
 * inflated layout with a null binding component, and the constructor tags the root with this
 * binding for the data-binding lookup. The empty hooks mean the caller wires both buttons.
 */
package app.common.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

/** Binding of the money-task dialog (libcommon_dialog_money_task): the watch-ad image button and the confirm button. */
public class MoneyTaskBinding extends ViewDataBinding {
    public final View imageButton;
    public final View btnConfirm;

    public MoneyTaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        imageButton = root.findViewById(app.R.id.image_button);
        btnConfirm = root.findViewById(app.R.id.btn_confirm);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new MoneyTaskBinding(null, inflater.inflate(app.R.layout.libcommon_dialog_money_task, parent, attach));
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
}
