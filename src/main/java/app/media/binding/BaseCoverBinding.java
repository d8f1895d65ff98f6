/*
 * Holds an album cover card's views as final fields for a concrete binding to supply. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * each view as passed.
 */
package app.media.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of an album cover card (CoverBinding): the fields BucketAdapter reads, in the constructor's order. */
public abstract class BaseCoverBinding extends ViewDataBinding {
    public final ImageView cover;
    public final RelativeLayout coverFrame;
    public final TextView titleView;
    public final RelativeLayout placeholder;
    public final RelativeLayout iconContainer;
    public final ImageView videoIcon;
    public final ConstraintLayout rootLayout;

    /**
     * coverFrame, placeholder and iconContainer are all RelativeLayouts, and cover and videoIcon
     * are both ImageViews, so a misordered argument still compiles; each field keeps exactly what
     * the caller passed.
     */
    public BaseCoverBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover,
                            RelativeLayout coverFrame, TextView titleView, RelativeLayout placeholder,
                            RelativeLayout iconContainer, ImageView videoIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.coverFrame = coverFrame;
        this.titleView = titleView;
        this.placeholder = placeholder;
        this.iconContainer = iconContainer;
        this.videoIcon = videoIcon;
        this.rootLayout = rootLayout;
    }
}
