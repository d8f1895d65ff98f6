/*
 * Abstract holder for a screen with a toolbar and a list: the constructor keeps the RecyclerView,
 * the title TextView and the Toolbar in final fields for subclasses and callers.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView listView, TextView titleText, TextScaleTextView titleCenterText,
                              Toolbar toolbar, AutoInsetView coordinator
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}
