/*
 * Abstract binding that exposes seven views as public final fields set once in the constructor:
 * three scalable texts, a button, two images and the root constraint layout. No rebind logic lives
 * here; subclasses supply it.
 */
package app.news.core.ui.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FontScaleLayoutBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleButton button;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final android.widget.ImageView secondImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView secondText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.fontscale.FontScaleTextView thirdText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The view arguments run firstText, button, image, secondText, secondImage, thirdText,
     * rootLayout, which is not the field order, so a subclass passing its slot array must follow
     * this list.
     */
    public FontScaleLayoutBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , androidx.appcompat.widget.fontscale.FontScaleTextView firstText
            , androidx.appcompat.widget.fontscale.FontScaleButton button
            , android.widget.ImageView image
            , androidx.appcompat.widget.fontscale.FontScaleTextView secondText
            , android.widget.ImageView secondImage
            , androidx.appcompat.widget.fontscale.FontScaleTextView thirdText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // ViewDataBinding receives the component, root view and count of observed fields before
        // any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.button = button;
        this.image = image;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.rootLayout = rootLayout;
    }

}
