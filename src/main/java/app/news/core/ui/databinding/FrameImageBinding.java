/*
 * Abstract binding that keeps an image, its surrounding frame and a caption text as public final
 * fields.
 */
package app.news.core.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView caption;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    /**
     * Callers pass image and frame first and caption last, an order that differs from the field
     * order.
     */
    public FrameImageBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.ImageView image
            , android.widget.FrameLayout frame
            , androidx.appcompat.widget.fontscale.FontScaleTextView titleTextView
            , androidx.appcompat.widget.fontscale.FontScaleTextView subtitleTextView
            , androidx.appcompat.widget.fontscale.FontScaleTextView caption
    ) {
        // The component, root and observed-field count go to ViewDataBinding before any field is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.frame = frame;
        this.caption = caption;
    }

}
