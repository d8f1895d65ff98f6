/*
 * Abstract data-binding holder for one list row with an icon and title and subtitle text views. A
 * subclass implements setItem to choose which AboutFragment.Item the row shows. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps the
 * three views as final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.ui.about.AboutFragment;

public abstract class AboutItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public AboutFragment.Item item;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AboutItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView icon,
                                Barrier barrier,
                                TextView titleText,
                                TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * A subclass stores the item and marks the row dirty so the next binding pass redraws it.
     */
    public abstract void setItem(AboutFragment.Item orz);
}
