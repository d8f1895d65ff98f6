/*
 * Abstract data-binding base that stores a FrameLayout and two RelativeLayouts as public final
 * fields. JunkHeaderBinding fills them from its mapped slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoPaneBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;

    public TwoPaneBinding(Object obj, View view, int i, FrameLayout frameLayout, RelativeLayout layout, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.frame = frameLayout;
        this.topLayout = layout;
        this.bottomLayout = relativeLayout;
    }
}
