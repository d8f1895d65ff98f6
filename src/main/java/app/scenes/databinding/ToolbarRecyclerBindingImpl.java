/*
 * Builds the hotspot scene page's binding in one tree walk. mapBindings collects the views whose
 * ids are in viewIdMap into an array, and the private constructor casts each slot to its type and
 * passes it up to ToolbarRecyclerBinding. The tip block's view is wrapped in its own
 * WatchTipBinding. No variables are bound, so the hooks do nothing.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

/** Binding of the hotspot scene page (scenes_layout_ap_share). */
public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {
    /**
     * Maps each view id to its array slot; the private constructor reads slots 1 to 7.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(app.scenes.R.id.tip_layout, 1);
        viewIdMap.put(app.scenes.R.id.lottie_view, 2);
        viewIdMap.put(app.scenes.R.id.recycler_title, 3);
        viewIdMap.put(app.scenes.R.id.recycler_view, 4);
        viewIdMap.put(app.scenes.R.id.toolbar, 5);
        viewIdMap.put(app.scenes.R.id.tv_title, 6);
        viewIdMap.put(app.scenes.R.id.title_divider, 7);
    }

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are asked for, one past the largest index. For example, the recycler_view
        // view lands in bindings[4] and is cast to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                new WatchTipBinding(bindingComponent, (View) bindings[1]),
                (LottieAnimationView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[5],
                (TextView) bindings[6],
                (AutoInsetView) bindings[7]);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
