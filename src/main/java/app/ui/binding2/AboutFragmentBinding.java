/*
 * Abstract data-binding holder for a layout with a recycler view and title and subtitle text
 * views. A subclass implements setItem to record the AboutFragment.Item the views are drawn from.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then keeps the three views as final fields for direct access.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.about.AboutFragment;

public abstract class AboutFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public AboutFragment.Item item;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout constraintLayout,
                                View View,
                                RecyclerView recyclerView,
                                TextView titleText,
                                TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * A subclass stores the item here and schedules a rebind so the views follow it.
     */
    public abstract void setItem(AboutFragment.Item orz);
}
