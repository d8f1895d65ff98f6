/*
 * Abstract holder for a news list screen's views. The constructor takes ten views but keeps only
 * six of them in final fields: title, subtitle, count, the RecyclerView, the root layout and the
 * back icon.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class NewsListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final RecyclerView listView;
    public final ConstraintLayout root;
    public final ImageView backIcon;

    /**
     * Arguments are matched by position, so root here is the ConstraintLayout passed seventh among
     * the views, not the _root view given to ViewDataBinding.
     */
    public NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleText, TextView subtitleText, ConstraintLayout titleBg,
                           TextView temperatureText, TextView countText, RecyclerView listView,
                           ConstraintLayout root, ConstraintLayout contentBg, AutoInsetView coordinator,
                           ImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.listView = listView;
        this.root = root;
        this.backIcon = backIcon;
    }

}
