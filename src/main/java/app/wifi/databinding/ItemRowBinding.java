/*
 * Abstract row binding that keeps a name TextView, an icon ImageView and a tip TextView.
 * Subclasses supply setItem to show a SceneConfig in them.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scenes.model.SceneConfig;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final TextView nameView;
    public final ImageView iconView;
    public final TextView tipView;

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameView, ImageView iconView, TextView tipView){
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.iconView = iconView;
        this.tipView = tipView;
    }

    /**
     * Each subclass decides how a SceneConfig is shown in the three views.
     */
    public abstract void setItem(SceneConfig item);
}
