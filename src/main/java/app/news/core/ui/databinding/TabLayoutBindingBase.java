/*
 * Abstract binding base for a tabbed page: it keeps the included error binding as header, plus the
 * progress bar, view pager, root ConstraintLayout and tab layout, in final fields set once in the
 * constructor. TabLayoutBinding supplies these from its mapped views and uses header for
 * invalidation and pending checks.
 */
package app.news.core.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBindingBase extends ViewDataBinding  {
    public final ContainerBinding header;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;


    public TabLayoutBindingBase(Object bindingComponent
        , View root
        , int localFieldCount
        , ContainerBinding header
        , ProgressBar progressBar
        , ViewPager viewPager
        , ConstraintLayout rootLayout
        , TabLayout tabLayout
     ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

}
