/*
 * Concrete binding for a web page screen with a header bar (back and close icons and a title), a
 * progress bar, an ad frame, the WebView and an included error layout held as emptyState. The
 * constructor maps nine views by id, passes them to WebBindingBase, links emptyState to this
 * binding and invalidates everything. dirtyFlags holds this binding's state under its lock, and
 * each rebind step is forwarded to emptyState.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import core.news.reader.page.R;
import core.news.reader.page.databinding.WebBindingBase;

public class WebBinding extends WebBindingBase {

    public static final IncludedLayouts includes = new IncludedLayouts(9);
    static {
        includes.setIncludes(0, new String[] {"news_layout_error"}
            , new int[] {1}
            , new int[] {R.layout.news_layout_error});
    }
    /**
     * Slots 2 to 8 come from these ids; slot 0 is the root and slot 1 is the included error
     * binding set up in includes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_back_iv, 3);
        sViewsWithIds.put(R.id.header_close_iv, 4);
        sViewsWithIds.put(R.id.header_title_tv, 5);
        sViewsWithIds.put(R.id.web_progress, 6);
        sViewsWithIds.put(R.id.ad_layout, 7);
        sViewsWithIds.put(R.id.web, 8);
    }

    public long dirtyFlags = -1L;

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the ad frame from
        // slot 7 comes first and the root from slot 0 is seventh.
        super(bindingComponent, root, 1
            ,(FrameLayout) bindings[7]
            , (ContainerBinding) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[8]
            , (ProgressBar) bindings[6]);
        // Register this binding as the one containing the included layout
        if(this.emptyState != null) {
            this.emptyState.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner is the LifecycleOwner to be used by this binding or null
     * to clear the previous reference.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // emptyState receives the same owner, so observers in the included layout follow this
        // screen's lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        emptyState.executePendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 stands for a full invalidation and replaces whatever was set; emptyState is
            // invalidated as well before the rebind request.
            dirtyFlags = 2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeHeader((ContainerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ContainerBinding HeaderBinding, int fieldId) {
        boolean dboolean = true;
        // Only field id 0 from emptyState is acted on: bit 1 is set and true is returned, so flags
        // of 0 become 1 and hasPendingBindings then reports true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
        } else {
            dboolean = false;
        }

        return dboolean;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; emptyState is asked about its pending work
        // outside that lock.
        if(this.emptyState.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
