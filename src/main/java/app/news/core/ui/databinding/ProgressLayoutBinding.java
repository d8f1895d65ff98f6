/*
 * Abstract binding base for a progress layout: a subclass supplies the views found in its layout,
 * and the constructor keeps the progress bar and root ConstraintLayout as final fields once the
 * base ViewDataBinding constructor has run.
 */
package app.news.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding  {

    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;


    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout, ProgressBar progressBar, ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

}
