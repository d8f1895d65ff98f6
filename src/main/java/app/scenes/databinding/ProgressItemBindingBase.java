/*
 * Abstract binding base for a progress item. Of the views its constructor receives, it stores the
 * subtitle text and the progress ConstraintLayout as public final fields, and it passes the
 * component, root view and local field count to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBindingBase extends ViewDataBinding {
    public final TextView subtitleView;
    public final ConstraintLayout progressView;

    public ProgressItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView subtitleView,
            TextView titleView, ImageView imageView, ImageView progressIcon, ConstraintLayout progressView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.progressView = progressView;
    }
}
