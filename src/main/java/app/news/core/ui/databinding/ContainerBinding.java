/*
 * Abstract binding base that exposes the container ConstraintLayout of its layout as a final
 * field; the other bindings here use this type for the binding of their included news_layout_error
 * layout.
 */
package app.news.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding  {

    public final ConstraintLayout container;

    public ContainerBinding(Object bindingComponent
        , View root, int localFieldCount, ImageView error_icon
        , ConstraintLayout container, TextView error_text) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
