package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for a splash layout: a FrameLayout root container with one
 * AppCompatImageView. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and keeps both views as final fields.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final FrameLayout container;

    public final AppCompatImageView imageView;

    static {
        DEFAULT_FLAGS = 0;
    }


    /**
     * The FrameLayout argument becomes the container field.
     */
    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView imageView,
                             FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = frameLayout;
    }

}
