/*
 * Holds the three views of the main screen layout as final public fields, filled once by the
 * subclass constructor.
 */
package app.ui.databinding.tab;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBindingBase extends ViewDataBinding {
    // 根布局View。
    public final ConstraintLayout rootLayout;
    public final BottomNavigationView bottomTab;
    public final ViewPager pager;

    /**
     * The views arrive as bottom tab, root layout, pager; the layout count goes on to
     * ViewDataBinding unchanged.
     */
    public MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,BottomNavigationView bottomTab,ConstraintLayout constrain_layout,ViewPager pager) {
        // 执行父类ViewDataBinding的构造函数。
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constrain_layout;
        this.bottomTab = bottomTab;
        this.pager = pager;
    }

}
