/*
 * Binds the multi-tab news page. mapBindings fills a four-slot array with the root in slot 0 and
 * the progress bar, pager and tab strip in slots 1 to 3. The included error view is found by id
 * and wrapped in its own ContainerBindingImpl, which goes first to the base constructor.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.news.reader.page.R;

/** Binding of news_fragment_news_multi (NewsMultiFragment); header is the included error view. */
public class TabLayoutBindingImpl extends TabLayoutBindingBase {
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.tab_layout, 3);
    }

    public TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must contain a view with the error id, since the nested binding is built on
        // whatever findViewById returns.
        super(bindingComponent, root, 0, new ContainerBindingImpl(bindingComponent, root.findViewById(R.id.layout_error)),
            (ProgressBar) bindings[1], (ViewPager) bindings[2], (ConstraintLayout) bindings[0], (TabLayout) bindings[3]);
        // This must run after super, because header is assigned there; it routes any rebind the
        // nested binding requests to this containing binding.
        header.mContainingBinding = this;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
