/*
 * Binds the empty screen's clock. setViewModel subscribes to the ClockWidget's hour, minute and
 * date values; each change marks the binding dirty and asks for a rebind, and executeBindings then
 * writes the time and date texts. The other views are looked up once and set by callers. The dirty
 * flag is the state shared by setViewModel, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.screen.core.ui.feed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import app.ad.dialog.R;
import app.ads.ui.feature.content.databinding.ProgressBinding;
import app.clock.ClockWidget;
import app.ui.shimmer.ShimmerTextView;

/** Binding of the lock and charging empty screen (ec__layout_empty_screen): clock, menu, message, ad, charge. */
public class EmptyScreenBinding extends ProgressBinding {
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final ShimmerTextView messageView;
    public final FrameLayout containerView;
    public final TextView timeView;
    public final TextView dateView;
    private ClockWidget viewModel;
    private boolean dirty;
    /**
     * One observer serves all three values, so removeObserver in setViewModel detaches exactly
     * what was added.
     */
    private final Observer<Object> clockObserver = value -> invalidateAll();

    public EmptyScreenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.animation_view);
        imageView = root.findViewById(R.id.image_view);
        messageView = root.findViewById(R.id.message_view);
        containerView = root.findViewById(R.id.container_view);
        timeView = root.findViewById(R.id.time_view);
        dateView = root.findViewById(R.id.date_view);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public void setViewModel(ClockWidget viewModel) {
        // Observers added with observeForever stay until they are removed, so the old model's
        // three are taken off before the swap. Calling setViewModel(null) is how to stop the
        // updates.
        if (this.viewModel != null) {
            this.viewModel.getHour().removeObserver(clockObserver);
            this.viewModel.getMinute().removeObserver(clockObserver);
            this.viewModel.getDate().removeObserver(clockObserver);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            // the clock's values arrive posted: each one binds the views again
            viewModel.getHour().observeForever(clockObserver);
            viewModel.getMinute().observeForever(clockObserver);
            viewModel.getDate().observeForever(clockObserver);
        }
        dirty = true;
        requestRebind();
    }

    public ClockWidget getViewModel() {
        return viewModel;
    }

    /** Shows the clock's hour:minute and date. */
    @Override
    protected void executeBindings() {
        // The flag is cleared even when no model is set, so hasPendingBindings stops reporting
        // work. The hour and minute are joined as their string forms with a colon between them,
        // and no padding is added here.
        dirty = false;
        if (viewModel == null) return;
        timeView.setText(viewModel.getHour().getValue() + ":" + viewModel.getMinute().getValue());
        dateView.setText(viewModel.getDate().getValue());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
