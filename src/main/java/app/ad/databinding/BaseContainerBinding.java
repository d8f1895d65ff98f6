/*
 * Abstract base binding for a layout whose only held views are a container frame and its root
 * ConstraintLayout. The constructor hands the component, root and field count to ViewDataBinding
 * and keeps both views in final fields.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * adContainerFl is stored as containerLayout, and callers pass the frame before the root.
     */
    public BaseContainerBinding(
        Object component,
        View root,
        int fieldCount,
        FrameLayout adContainerFl,
        ConstraintLayout rootLayout
    ) {
        super(
            component,
            root,
            fieldCount
        );

        containerLayout = adContainerFl;
        this.rootLayout = rootLayout;
    }
}
