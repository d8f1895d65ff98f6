/*
 * Holds the tip block's two text views, looked up under the block's own root. It binds no
 * variables, so its hooks do nothing.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a scene page's tip block (tip_layout, the layout scenes_common_include_watch_tip): its tip line and task tip. */
public class WatchTipBinding extends ViewDataBinding {

    public final TextView tipView;
    public final TextView taskTipText;

    /**
     * root must be the tip block's view, not the page's, and must be non-null, since both lookups
     * run on it.
     */
    public WatchTipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tipView = root.findViewById(app.scenes.R.id.tip_view);
        taskTipText = root.findViewById(app.scenes.R.id.task_tip_text);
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
