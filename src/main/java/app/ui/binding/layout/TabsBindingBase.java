/*
 * Abstract ViewDataBinding base for a tab screen that passes the component, root view and field
 * count to the superclass and exposes the tab layout and view pager.
 */
package app.ui.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBindingBase(Object executionBindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , View nextstepLayoutLine
            , ViewPager viewPager
    ) {
        super(executionBindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
