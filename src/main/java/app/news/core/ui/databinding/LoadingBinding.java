/*
 * Concrete binding for a loading layout with no bound expressions: the constructor finds the views
 * by id through mapBindings, hands them to LoadingLayoutBinding, tags the root with itself and
 * marks everything dirty. Its only state is dirtyFlags, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, each under the object's lock.
 */
package app.news.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LoadingBinding extends LoadingLayoutBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns: the container frame goes to slot 1
     * and the progress bar to slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.news.R.id.container_layout, 1);
        sViewsWithIds.put(app.news.R.id.loading_pb, 2);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Storing itself under the dataBinding tag lets this binding be found again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
