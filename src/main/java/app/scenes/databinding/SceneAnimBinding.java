/*
 * Holds the animated scene page's views, looked up once when the binding is built and exposed as
 * final fields. The header, loading and toolbar blocks each wrap their block's root and look up
 * their own children inside it, so a child id is searched for only within that block. No variables
 * or observable fields are bound, so the overrides report nothing pending and accept nothing.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.modules.scenes.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animated scene page's binding (AnimSceneFragment; in no file, written from the members the page and its
 * LoadingVisibilityObserver use). Layout scenes_fragment_scenes_anim; its blocks are plain view groups.
 */
public class SceneAnimBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final HeaderLayout headerLayout;
    public final LoadingLayout loadingLayout;
    public final ToolbarLayout toolbarLayout;
    public final TextView statusText;
    public final View taskContainer;

    /**
     * A localFieldCount of zero tells ViewDataBinding there are no observable fields to watch.
     * Each block id must be found under root, since the block's constructor calls findViewById on
     * the view it gets.
     */
    public SceneAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.lottieView = root.findViewById(R.id.lottie_view);
        this.headerLayout = new HeaderLayout(root.findViewById(R.id.header_layout));
        this.loadingLayout = new LoadingLayout(root.findViewById(R.id.loading_layout));
        this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
        this.statusText = root.findViewById(R.id.status_text);
        this.taskContainer = root.findViewById(R.id.task_container);
    }

    /** The title block. */
    public static final class HeaderLayout {
        public final View root;
        public final TextView titleText;

        HeaderLayout(View root) {
            this.root = root;
            this.titleText = root.findViewById(R.id.title_text);
        }
    }

    /** The loading block. */
    public static final class LoadingLayout {
        public final View root;
        public final TextView loadingText;

        LoadingLayout(View root) {
            this.root = root;
            this.loadingText = root.findViewById(R.id.loading_text);
        }
    }

    /** The toolbar block: its background and the toolbar. */
    public static final class ToolbarLayout {
        public final View root;
        public final View barBackground;
        public final Toolbar toolbar;

        ToolbarLayout(View root) {
            this.root = root;
            this.barBackground = root.findViewById(R.id.bar_background);
            this.toolbar = root.findViewById(R.id.toolbar);
        }
    }

    /**
     * Nothing is ever pending, so executePendingBindings has no work to run.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returning false tells callers that no layout variable with this id exists.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
