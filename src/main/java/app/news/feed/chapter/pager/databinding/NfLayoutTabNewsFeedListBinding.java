/*
 * Looks up the header, loading view, tab bar and ViewPager2 once, in the constructor, and holds
 * them as final fields. The layout has no variables, so the binding hooks have nothing to do.
 */
package app.news.feed.chapter.pager.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.R;

/** Binding of nf__layout_tab_news_feed_list (NewsFeedListFragment2): the channels' tab bar over their pages. */
public class NfLayoutTabNewsFeedListBinding extends ViewDataBinding {
    public final View headerView;
    public final View loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public NfLayoutTabNewsFeedListBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 tells ViewDataBinding there are no observable fields to track, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        headerView = root.findViewById(R.id.header_view);
        loadingView = root.findViewById(R.id.loading_view);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager2);
        // Storing this instance under the library's dataBinding tag ties the binding to its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False means executePendingBindings never finds work, which matches the empty
        // executeBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
