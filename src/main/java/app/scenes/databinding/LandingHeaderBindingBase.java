/*
 * Base binding for a landing header that holds its root layout and its name and description texts.
 * The detail-named views passed to the constructor are mapped onto header-named fields.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LandingHeaderBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /** The scene's name and description, as the default header (DefaultHeaderFragment) shows them. */
    public final TextView headerTitle;
    public final TextView headerDesc;

    public LandingHeaderBindingBase(Object bindingComponent, View root, int localFieldCount, TextView detailDescTv,
            LinearLayout detailLayout, TextView detailNameTv, ImageView headerIv, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The parameters arrive description first, so the mapping goes by name: detailNameTv goes
        // to headerTitle and detailDescTv to headerDesc.
        this.headerTitle = detailNameTv;
        this.headerDesc = detailDescTv;
    }
}
