/*
 * Java binding for the single-media native layout: it finds the container and image once and
 * leaves every data-binding hook empty, so it only carries view references.
 */
package app.ad.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the single-media native ad (ads_single_media_native): the media container and the image. */
public class SingleMediaNativeBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView adImage;

    public SingleMediaNativeBinding(Object bindingComponent, View root) {
        // The zero is the count of observed local fields, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0);
        // findViewById gives null when the inflated layout lacks an id, leaving that field null.
        adContainer = root.findViewById(R.id.ad_container);
        adImage = root.findViewById(R.id.ad_image);
    }

    public static SingleMediaNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SingleMediaNativeBinding(null, inflater.inflate(R.layout.ads_single_media_native, parent, attach));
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
