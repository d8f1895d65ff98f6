/*
 * Abstract base binding that holds final references to the views of the ad item layout. A subclass
 * resolves the views and passes them in. The constructor forwards the component, root and field
 * count to ViewDataBinding, then stores each view.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAdBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final TextView adButton;

    public final TextView adDescription;

    public final ImageView adIcon;

    public final ImageView adLogo;

    public final TextView adTitle;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter names follow the layout ids, while the fields use longer names. Callers must keep
     * this exact order: several views share a type, so a swap would still compile.
     */
    public BaseAdBinding(
        Object component,
        View root,
        int fieldCount,
        TextView adBtn,
        TextView adDescTv,
        ImageView adIconIv,
        ImageView adLogoIv,
        TextView adTitleTv,
        FrameLayout containerLayout,
        ConstraintLayout rootLayout
    ) {
        super(
            component,
            root,
            fieldCount
        );

        adButton = adBtn;
        adDescription = adDescTv;
        adIcon = adIconIv;
        adLogo = adLogoIv;
        adTitle = adTitleTv;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }
}
