/*
 * Abstract binding that holds a title, an image, a subtitle and a root constraint layout as public
 * final fields; ItemLayoutBinding extends it.
 */
package app.news.core.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView title;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView subtitle;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Subclasses pass views as title, image, subtitle, root after the component, the view for
     * ViewDataBinding and the observed-field count; the root field is a separate argument from
     * that view.
     */
    public TitleImageBinding(Object bindingComponent, android.view.View view, int localFieldCount
            , androidx.appcompat.widget.fontscale.FontScaleTextView title
            , android.widget.ImageView image
            , androidx.appcompat.widget.fontscale.FontScaleTextView subtitle
            , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.root = root;
    }

}
