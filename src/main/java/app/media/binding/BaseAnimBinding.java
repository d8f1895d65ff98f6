/*
 * Holds the album guide's views as final fields for a concrete binding to supply. The subclass
 * passes the views in, and the constructor forwards the component, root and local field count to
 * ViewDataBinding before storing each view unchanged.
 */
package app.media.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the album guide's binding (AnimBinding, cleanupx_dialog_album_guide): the views its constructor passes. */
public abstract class BaseAnimBinding extends ViewDataBinding {
    /**
     * animGroup and recycleGroup are ConstraintLayout Groups, which set the visibility of all the
     * views they reference together.
     */
    public final Group animGroup;
    public final LottieAnimationView animView;
    public final RelativeLayout back;
    public final TextView desc;
    public final TextView guideSee;
    public final Group recycleGroup;
    public final RelativeLayout recycleIcon;
    public final ConstraintLayout rootLayout;
    public final TextView tip;
    public final RelativeLayout tipLl;

    /**
     * Several arguments share a type (two Groups, three RelativeLayouts, three TextViews), so only
     * the caller keeps the order right; a swapped pair still compiles and names the wrong view.
     */
    public BaseAnimBinding(Object bindingComponent, View root, int localFieldCount, Group animGroup,
                           LottieAnimationView animView, RelativeLayout back, TextView desc, TextView guideSee,
                           Group recycleGroup, RelativeLayout recycleIcon, ConstraintLayout rootLayout, TextView tip,
                           RelativeLayout tipLl) {
        super(bindingComponent, root, localFieldCount);
        this.animGroup = animGroup;
        this.animView = animView;
        this.back = back;
        this.desc = desc;
        this.guideSee = guideSee;
        this.recycleGroup = recycleGroup;
        this.recycleIcon = recycleIcon;
        this.rootLayout = rootLayout;
        this.tip = tip;
        this.tipLl = tipLl;
    }
}
