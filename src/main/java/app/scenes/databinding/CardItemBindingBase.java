package app.scenes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {
    public CardItemBindingBase(Object bindingComponent, View root, int localFieldCount, Button itemBtn,
            TextView itemDescTv, ImageView itemIv, TextView itemNameTv) {
        super(bindingComponent, root, localFieldCount);
    }
}
