/*
 * Gives direct access to the empty screen's content ad views, including an icon the feed templates
 * lack. The views are found once by id, and the data binding hooks are empty because no data is
 * bound.
 */
package app.ads.ui.feature.content.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the empty screen's content ad (es_content_ad_view). */
public class ContentAdViewBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView title;
    public final ImageView image;
    public final ImageView icon;
    public final TextView message;
    public final TextView subtitle;

    public ContentAdViewBinding(Object bindingComponent, View root) {
        // The 0 is the count of observable fields, so change tracking never fires.
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        image = root.findViewById(R.id.image);
        // Like every lookup here, this is null if the root has no view with this id.
        icon = root.findViewById(R.id.icon);
        message = root.findViewById(R.id.message);
        subtitle = root.findViewById(R.id.subtitle);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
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
