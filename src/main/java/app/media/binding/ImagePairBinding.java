/*
 * Abstract binding base exposing two ImageViews as final fields. A subclass constructor passes
 * them in once, after ViewDataBinding has recorded the root view and the local-field count.
 */
package app.media.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
