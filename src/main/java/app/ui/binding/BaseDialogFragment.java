package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of a junk group row's binding (ClassifyItemBinding): size, name and check box; names from the junk adapter (which casts to CleanupItemJunkClassifyBinding). */
public abstract class BaseDialogFragment extends ViewDataBinding {
    public final TextView sizeText;
    public final TextView nameText;
    public final ImageView selectBox;

    public BaseDialogFragment(Object bindingComponent, View root, int localFieldCount, TextView sizeText, TextView nameText, ImageView selectBox) {
        super(bindingComponent, root, localFieldCount);
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.selectBox = selectBox;
    }
}
