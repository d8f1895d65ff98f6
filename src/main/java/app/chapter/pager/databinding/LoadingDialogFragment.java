/*
 * Wraps the inflated popup page and keeps its content block, image, two texts and action button as
 * fields, each found once by id. The root is tagged with this binding, so the standard
 * data-binding lookup on that view returns this object. The overridden hooks do nothing, so every
 * change to these views is made by the caller.
 */
package app.chapter.pager.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scenes.R;

/** Binding of nf_fragment_scenes_pre, the popup page: its image, title, text, action button and the block holding them. */
public class LoadingDialogFragment extends ViewDataBinding {
    public final ViewGroup contentLayout;
    public final ImageView sceneImage;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView actionButton;

    /**
     * bindingComponent is handed to the base unchanged and may be null.
     */
    public LoadingDialogFragment(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        sceneImage = root.findViewById(R.id.scene_image);
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
        actionButton = root.findViewById(R.id.action_button);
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
