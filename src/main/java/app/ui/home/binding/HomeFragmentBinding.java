/*
 * Binds the home screen layout, which holds a toolbar and a container with an included news bar
 * layout. The public constructor maps ten slots using INCLUDED_IDS and VIEW_IDS. The private one
 * hands those slots to HomeBinderBase, links the news bar to this binding and marks everything
 * dirty. Lifecycle owner, invalidation, pending checks and executeBindings are passed on to the
 * news bar, and a change reported through local field 0 sets bit 0x1 of mDirtyFlags.
 */
package app.ui.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.weather.core.ui.home.R;

public class HomeFragmentBinding extends HomeBinderBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_IDS = new ViewDataBinding.IncludedLayouts(
            10);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1, the news bar container, includes the layout tq_top_news_bar; mapBindings binds
        // that included view and stores its binding in slot 2.
        INCLUDED_IDS.setIncludes(1
                , new String[]{"tq_top_news_bar"}
                , new int[]{2}
                , new int[]{R.layout.tq_top_news_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.home_top_bar, 3);
        VIEW_IDS.put(R.id.home_top_share_iv, 4);
        VIEW_IDS.put(R.id.home_top_setting_iv, 5);
        VIEW_IDS.put(R.id.home_top_red_iv, 6);
        VIEW_IDS.put(R.id.ll_location, 7);
        VIEW_IDS.put(R.id.location_iv, 8);
        VIEW_IDS.put(R.id.selected_location, 9);
    }

    public long mDirtyFlags = -1L;


    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover index 0, the toolbar root, through index 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDED_IDS, VIEW_IDS));
    }

    // bindings holds the views found in the layout, indexed as in VIEW_IDS and INCLUDED_IDS
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[3],
                (ImageView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[4], (LinearLayout) bindings[7],
                (ImageView) bindings[8], (TextView) bindings[9], (Toolbar) bindings[0],
                (LinearLayout) bindings[1], (TopNewsBarBinding) bindings[2]);
        this.toolbar.setTag(null);
        this.newsBarContainer.setTag(null);
        ViewDataBinding newsBar = this.newsBar;
        if (newsBar != null) {
            // Gives the included binding a reference to this one; this is skipped when no binding
            // was found for slot 2.
            newsBar.o00oOo = this;
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        newsBar.o0O0oooo();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which
            // onFieldChange sets. For example, a full invalidate followed by a field change gives
            // 3, and executeBindings clears both bits.
            mDirtyFlags = 2;
        }
        this.newsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included news bar still has work, even when this
        // binding's own flags are 0.
        if (newsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int predicate, Object observableBlock, int mPendingRebind) {
        boolean changed = false;
        // local field 0 is the included news bar
        if (predicate != 0) {
            return false;
        }
        TopNewsBarBinding changedBinding = (TopNewsBarBinding) observableBlock;
        // Only a change reported with mPendingRebind equal to 0 marks the binding dirty; any other
        // value returns false and requests no rebind.
        if (mPendingRebind == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
