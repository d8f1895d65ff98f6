package app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a landing layout that binds no values: its root, and the views its subclasses look up. */
public class PlainBinding extends ViewDataBinding {
    public PlainBinding(View root) {
        super(null, root, 0);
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
