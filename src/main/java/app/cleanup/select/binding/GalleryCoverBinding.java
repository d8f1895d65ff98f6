package app.cleanup.select.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Base of an album cell's binding (cleanupx_item_gallery): the cover and the remote sign that GalleryAdapter sets. */
public abstract class GalleryCoverBinding extends ViewDataBinding {
    public final ImageView cover;
    public final ImageView remoteIcon;

    public GalleryCoverBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, ImageView remoteIcon) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.remoteIcon = remoteIcon;
    }
}
