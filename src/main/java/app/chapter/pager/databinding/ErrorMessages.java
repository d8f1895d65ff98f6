/*
 * Binds the preview popup layout over a root the caller inflated. The constructor finds the
 * content layout, two texts, the app list and the action button by id, then tags the root so
 * DataBindingUtil.getBinding returns this object.
 */
package app.chapter.pager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.R;

/** Binding of nf_fragment_scenes_pre_apk, the preview popup (app.scenes.ui.preview.ScenesFragment): texts, app grid, button. */
public class ErrorMessages extends ViewDataBinding {
    public final ViewGroup contentLayout;
    public final TextView titleText;
    public final TextView descText;
    public final RecyclerView appList;
    public final TextView actionButton;

    public ErrorMessages(Object bindingComponent, View root) {
        // Zero observed local fields: the binding callbacks below do nothing and report no changes
        // or pending work.
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        titleText = root.findViewById(R.id.title_text);
        descText = root.findViewById(R.id.desc_text);
        appList = root.findViewById(R.id.app_list);
        actionButton = root.findViewById(R.id.action_button);
        // findViewById gives null for an id the layout lacks.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
