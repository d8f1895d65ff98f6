package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

/** Base of the video-clean page's binding (ViewPagerBinding): tabs over a pager, and the bottom bar with its delete (primaryActionText) and save (secondaryActionText) buttons; names from the video page's EmptyStateObserver. */
public abstract class PagerBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView primaryActionText;
    public final TextView secondaryActionText;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public PagerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView primaryActionText, TextView secondaryActionText, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
