/*
 * Abstract base binding for a screen with a toolbar, a RecyclerView, a lottie animation and an
 * included watch-tip binding. Subclasses look up the views and pass them in. This class stores
 * four of them as public final fields for screen code to use.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final WatchTipBinding watchTipBinding;
    public final LottieAnimationView lottieView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            WatchTipBinding watchTipBinding,
            LottieAnimationView lottieView,
            TextView recyclerTitleView,
            RecyclerView recyclerView,
            Toolbar toolbar,
            TextView tvTitle,
            AutoInsetView titleDivider
    ) {
        // The local field count tells the data binding base how many observable slots the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
