/*
 * Abstract binding that holds a title, an image, a subtitle and a root constraint layout as public
 * final fields; it has the same fields and constructor as TitleImageBinding.
 */
package app.news.core.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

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
     * The parameter view goes to ViewDataBinding, while root is a separate ConstraintLayout
     * argument. Views follow in field order: title, image, subtitle, root.
     */
    public TextImageBinding(Object bindingComponent, android.view.View view, int localFieldCount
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
