/*
 * Holds direct references to the views of an ad layout (title and body text, icon, image and close
 * images, an action row and the outer container) so callers can reach them without lookups. It is
 * abstract over ViewDataBinding: a concrete subclass passes the found views up through the
 * constructor, which stores each one in a final field.
 */
package app.news.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdViewHolder extends ViewDataBinding {

    public final FontScaleTextView titleText;
    public final ImageView iconView;
    public final ImageView imageView;
    public final ImageView closeView;
    public final LinearLayout actionLayout;
    public final FontScaleTextView bodyText;
    public final ConstraintLayout containerLayout;


    public AdViewHolder(Object bindingComponent
        , View root
        , int localFieldCount
        , FontScaleTextView titleText
        , ImageView iconView
        , ImageView imageView
        , ImageView closeView
        , LinearLayout actionLayout
        , FontScaleTextView bodyText
        , ConstraintLayout containerLayout
    ) {
        // The base constructor must run before the fields are set; localFieldCount tells
        // ViewDataBinding how many observed fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.imageView = imageView;
        this.closeView = closeView;
        this.actionLayout = actionLayout;
        this.bodyText = bodyText;
        this.containerLayout = containerLayout;
    }

}
