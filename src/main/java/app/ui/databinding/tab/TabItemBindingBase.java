/*
 * Holds the four child views of a tab item as final public fields. They are set once, from the
 * arguments the subclass passes in.
 */
package app.ui.databinding.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabItemBindingBase extends ViewDataBinding {
    // 要执行数据绑定的View控件集。
    public final TextView badgeText;
    public final ImageView tabIcon;
    public final View badgeView;
    public final TextView tabText;

    public TabItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView badgeText,View badgeTag,ImageView tabIcon,TextView tabText
    ) {
        // 执行父类ViewDataBinding的构造函数。
        super(_bindingComponent, _root, _localFieldCount);
        // 赋值View控件。
        this.badgeText = badgeText;
        // The badgeTag parameter is stored as badgeView, typed only as View.
        this.badgeView = badgeTag;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }

}
