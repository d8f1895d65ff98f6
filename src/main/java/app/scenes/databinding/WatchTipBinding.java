package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a scene page's tip block (tip_layout): its tip line. */
public class WatchTipBinding extends ViewDataBinding {

    public final TextView tipView;

    public WatchTipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tipView = root.findViewById(app.scenes.R.id.tip_view);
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
