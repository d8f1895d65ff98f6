/*
 * Abstract data-binding base for a wheel layout. It exposes the item RecyclerView, a ProgressBar
 * and a tip TextView as final fields, and holds an ObservableConfig variable that subclasses bind
 * through setViewModel.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.config.model.ObservableConfig;

public abstract class WheelBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    // views
    public final RecyclerView itemList;
    public final ProgressBar progressBar;
    public final TextView tipText;
    // variables
    public ObservableConfig viewModel;

    public WheelBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView lottieIv, TextView tipText, ProgressBar progressBar
        , RecyclerView itemList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
        this.progressBar = progressBar;
        this.itemList = itemList;
    }

    /**
     * Only the slot is declared here; each implementation decides how the config reaches the views
     * and whether it triggers a rebind.
     */
    public abstract void setViewModel(ObservableConfig viewModel);

}
