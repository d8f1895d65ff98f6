/*
 * Binds the signal boost page by looking up each view by id under the root, not through
 * mapBindings. The toolbar, tip and loading blocks are each wrapped in a small nested binding. No
 * binding here, page or nested, has observable fields or dirty state. Each one never reports
 * pending bindings, ignores field changes and does nothing on execute or invalidate, so its views
 * change only through callers that hold the fields.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the signal boost page (scenes_fragment_signal_boost): toolbar block, tip block, animation,
 * progress text and the loading block.
 */
public class EldaTecBinding extends ViewDataBinding {

    public final ToolbarLayout toolbarLayout;
    public final TipLayout tipLayout;
    public final LottieAnimationView lottieView;
    public final TextView tvProgress;
    public final LoadingLayout loadingBinding;

    public EldaTecBinding(Object bindingComponent, View root) {
        // Zero local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The block view is found first, and its own views are then found only inside it, so the
        // same id in two blocks cannot clash.
        toolbarLayout = new ToolbarLayout(bindingComponent, root.findViewById(app.scenes.R.id.toolbar_layout));
        tipLayout = new TipLayout(bindingComponent, root.findViewById(app.scenes.R.id.tip_layout));
        lottieView = root.findViewById(app.scenes.R.id.lottie_view);
        tvProgress = root.findViewById(app.scenes.R.id.tv_progress);
        loadingBinding = new LoadingLayout(bindingComponent, root.findViewById(app.scenes.R.id.loading_layout));
        // Only the page root is tagged with this binding; the roots of the nested blocks are not.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** The page's toolbar block: status bar strip and toolbar. */
    public static class ToolbarLayout extends Included {
        public final View statusBar;
        public final Toolbar toolbar;

        ToolbarLayout(Object bindingComponent, View root) {
            super(bindingComponent, root);
            statusBar = root.findViewById(app.scenes.R.id.status_bar);
            toolbar = root.findViewById(app.scenes.R.id.toolbar);
        }
    }

    /** The page's tip block: its tip line. */
    public static class TipLayout extends Included {
        public final TextView tvTip;

        TipLayout(Object bindingComponent, View root) {
            super(bindingComponent, root);
            tvTip = root.findViewById(app.scenes.R.id.tv_tip);
        }
    }

    /** The page's loading block: its status view. */
    public static class LoadingLayout extends Included {
        public final View statusView;

        LoadingLayout(Object bindingComponent, View root) {
            super(bindingComponent, root);
            statusView = root.findViewById(app.scenes.R.id.status_view);
        }
    }

    /** An included block of the page, bound with the page. */
    public abstract static class Included extends ViewDataBinding {
        /**
         * Each nested block is its own binding with zero local fields.
         */
        Included(Object bindingComponent, View root) {
            super(bindingComponent, root, 0);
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

    /**
     * There is nothing to evaluate, because the fields are plain view references set once in the
     * constructor.
     */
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
