/*
 * Holds a tools grid row's background, icon and title, looked up once under the row's root, and
 * tags the root with the binding. It binds no variables, so its binding hooks do nothing and
 * report nothing pending.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

/** Binding of a tools grid row (cleanupx_tools_item_menu): its background, icon and title. */
public class ToolItemBinding extends ViewDataBinding {
    public final View viewBg;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    public ToolItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        viewBg = root.findViewById(R.id.view_bg);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
        // Tagging the root with dataBinding lets DataBindingUtil.getBinding(root) return this
        // binding from the row view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
