/*
 * Abstract binding base that keeps a top TextScaleTextView, a RecyclerView and a bottom
 * TextScaleTextView as public final fields. It forwards the component, root view and local field
 * count to ViewDataBinding.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class NetworkCheckBindingBase extends ViewDataBinding {
    public final TextScaleTextView topTextView;
    public final RecyclerView recyclerView;
    public final TextScaleTextView bottomTextView;

    public NetworkCheckBindingBase(Object bindingComponent, View root, int localFieldCount, TextScaleTextView topTextView,
            RecyclerView recyclerView, TextScaleTextView bottomTextView) {
        super(bindingComponent, root, localFieldCount);
        this.topTextView = topTextView;
        this.recyclerView = recyclerView;
        this.bottomTextView = bottomTextView;
    }
}
