/*
 * Holds the recycle bin page's views, including the included toolbar's own binding, for a concrete
 * binding to supply. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each argument.
 */
package app.media.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding2.ToolbarContainerBinding;

/** Base of the recycle bin's page binding (ViewPagerBinding): the fields the bin's screen reads. */
public abstract class BaseViewPagerBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView secondaryButton;
    public final ViewPager viewPager;
    public final TextView actionButton;
    public final TabLayout tabLayout;
    public final ToolbarContainerBinding appBar;
    /**
     * Has no argument of its own: the constructor stores appBar here as well, so both fields refer
     * to the same included toolbar binding.
     */
    public final ToolbarContainerBinding includedBinding;

    /**
     * secondaryButton and actionButton are both TextViews; only their order in the arguments
     * decides which is which.
     */
    public BaseViewPagerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout,
                                TextView secondaryButton, ViewPager viewPager, TextView actionButton, TabLayout tabLayout,
                                ToolbarContainerBinding appBar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.secondaryButton = secondaryButton;
        this.viewPager = viewPager;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        this.includedBinding = appBar;
    }
}
