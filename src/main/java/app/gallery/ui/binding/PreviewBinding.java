/*
 * Abstract binding for the preview screen. It only stores the pager, the overlay views and the
 * index and size labels that a subclass hands to its constructor.
 */
package app.gallery.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Base of the preview screen's binding (cleanupx_activity_preview): the views PreviewActivity and its listeners use. */
public abstract class PreviewBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final View previewView;
    public final View show;
    public final View closeView;
    public final TextView tvIndex;
    public final TextView tvSize;

    /**
     * The subclass finds the views. This constructor passes the component, root and observed-field
     * count to ViewDataBinding and keeps each view as given.
     */
    public PreviewBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, View previewView,
                          View show, View closeView, TextView tvIndex, TextView tvSize) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.previewView = previewView;
        this.show = show;
        this.closeView = closeView;
        this.tvIndex = tvIndex;
        this.tvSize = tvSize;
    }
}
