package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the image-clean page's binding (SaveBottomBinding): the bottom bar with its delete (tvConfirm) and save (tvAction) buttons over the list's frame; names from ImgCleanFragment. */
public abstract class FragmentImgCleanBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView tvConfirm;
    public final FrameLayout fraContainer;
    public final TextView tvAction;

    public FragmentImgCleanBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView tvConfirm, FrameLayout fraContainer, TextView tvAction) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.tvConfirm = tvConfirm;
        this.fraContainer = fraContainer;
        this.tvAction = tvAction;
    }
}
