/*
 * Wraps the lock-screen dialog container: the constructor looks up its close, arrow and action
 * views by id, with no binding component. No data is bound, so the binding hooks do nothing.
 */
package app.lock.core.screen.resources.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ykandroidoya.vbctseasy.urm.krg.R;

/** Binding of lsc__layout_dialog_lockscreen_container: close, arrow and "open app" views. */
public class DialogLockscreenContainerBinding extends ViewDataBinding {
    public final View closeButton;
    public final View arrowView;
    public final View actionButton;

    public DialogLockscreenContainerBinding(View root) {
        // No dataBinding tag is set on the root, so DataBindingUtil.getBinding on it finds
        // nothing.
        super(null, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        arrowView = root.findViewById(R.id.arrow_view);
        actionButton = root.findViewById(R.id.action_button);
    }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
