/*
 * Base binding for a card row that holds its button, description, icon and title. The
 * constructor's item-named parameters are stored under shorter names; for example, itemNameTv
 * becomes title and itemIv becomes icon.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {
    public final Button button;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    public CardItemBindingBase(Object bindingComponent, View root, int localFieldCount, Button itemBtn,
            TextView itemDescTv, ImageView itemIv, TextView itemNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.button = itemBtn;
        this.description = itemDescTv;
        this.icon = itemIv;
        this.title = itemNameTv;
    }
}
