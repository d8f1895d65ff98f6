/*
 * Holds the image-and-text ad template's views, each looked up once by id in the constructor. No
 * variables or observable fields are bound, so the binding hooks below do nothing.
 */
package app.ads.template.feed.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the image and text ad template (nf__ad_tmpl_image_text): the ad's container, title, image, message, subtitle. */
public class ImageTextAdBinding extends ViewDataBinding {
    /** Read (unused) by its renderer. */
    public static int bindingState;

    public final FrameLayout container;
    public final TextView title;
    public final ImageView image;
    public final TextView message;
    public final TextView subtitle;

    public ImageTextAdBinding(Object bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // findViewById gives null for an id the root does not contain, so any of these fields can
        // be null.
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        image = root.findViewById(R.id.image);
        message = root.findViewById(R.id.message);
        subtitle = root.findViewById(R.id.subtitle);
        // Tags the root so that DataBindingUtil.getBinding on this view returns this object.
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
