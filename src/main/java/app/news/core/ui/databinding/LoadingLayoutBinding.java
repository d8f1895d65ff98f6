/*
 * Abstract binding base for the loading layout; it stores the progress bar and root
 * ConstraintLayout in final fields after the base constructor runs, and LoadingBinding fills them
 * from the views it maps by id.
 */
package app.news.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding  {
    public final ProgressBar loadingPb;
    public final ConstraintLayout rootLayout;

    public LoadingLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout, ProgressBar loadingProgressBar
        , ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loadingPb = loadingProgressBar;
        this.rootLayout = rootLayout;
    }

}
