package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

/** Base of the document-clean page's binding (ShareTabBinding): tabs over a pager, and the bottom bar with its delete and share buttons; viewPager and tabLayout as DocumentCleanFragment reads them. */
public abstract class CleanBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView delete;
    public final TextView share;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public CleanBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView delete, TextView share, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.delete = delete;
        this.share = share;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
