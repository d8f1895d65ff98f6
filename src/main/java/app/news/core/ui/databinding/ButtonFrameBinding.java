/*
 * Abstract binding holding an image, a button, a frame and a title view as public final fields;
 * AdContainerBinding extends it and supplies these four views.
 */
package app.news.core.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleButton button;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView title;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    /**
     * After bindingComponent, root and localFieldCount, which go to ViewDataBinding, the views
     * follow in the order image, button, container, title.
     */
    public ButtonFrameBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.ImageView image
            , androidx.appcompat.widget.fontscale.FontScaleButton button
            , android.widget.FrameLayout container
            , androidx.appcompat.widget.fontscale.FontScaleTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.button = button;
        this.container = container;
        this.title = title;
    }

}
