package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

/** Base of the video-clean page's binding (ViewPagerBinding): tabs over a pager, and the bottom bar with its delete and save buttons. */
public abstract class PagerBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView delete;
    public final TextView save;
    public final TabLayout tabLayout;
    public final ViewPager viewpager;

    public PagerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView delete, TextView save, TabLayout tabLayout, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.delete = delete;
        this.save = save;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
