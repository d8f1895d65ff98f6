package app.core.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.core.scenes.R;

/**
 * Binding of the junk scan page (scenes_fragment_junk): toolbar block, title tip, animation, size counter
 * (number, unit, description) and the task list's container.
 */
public class ScenesFragmentJunkBinding extends ViewDataBinding {

    public final ToolbarLayout toolbarLayout;
    public final TitleLayout titleLayout;
    public final LottieAnimationView animationView;
    public final TextView sizeNumberView;
    public final TextView sizeUnitView;
    public final TextView descView;
    public final FrameLayout taskLayout;

    public ScenesFragmentJunkBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbarLayout = new ToolbarLayout(bindingComponent, root.findViewById(R.id.toolbar_layout));
        titleLayout = new TitleLayout(bindingComponent, root.findViewById(R.id.tip_layout));
        animationView = root.findViewById(R.id.lottie_view);
        sizeNumberView = root.findViewById(R.id.junk_size_tv);
        sizeUnitView = root.findViewById(R.id.junk_unit_tv);
        descView = root.findViewById(R.id.junk_desc_tv);
        taskLayout = root.findViewById(R.id.task_layout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** The page's toolbar block: the strip behind it (back button) and the toolbar. */
    public static class ToolbarLayout extends Included {
        public final View backButton;
        public final Toolbar toolbar;

        ToolbarLayout(Object bindingComponent, View root) {
            super(bindingComponent, root);
            backButton = root.findViewById(R.id.status_bar);
            toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /** The page's title tip block. */
    public static class TitleLayout extends Included {
        public final TextView titleText;

        TitleLayout(Object bindingComponent, View root) {
            super(bindingComponent, root);
            titleText = root.findViewById(R.id.tv_tip);
        }
    }

    /** An included block: binds nothing of its own. */
    static class Included extends ViewDataBinding {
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
