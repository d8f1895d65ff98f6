package app.mirorio.fragment.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** The scratch page's binding as its wallet observer reads it (WalletBalanceObserver): the header toolbar. */
public abstract class MirorioBinding extends ViewDataBinding {
    public final CommonHeaderToolbar toolbar;

    protected MirorioBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(app.R.id.toolbar);
    }
}
