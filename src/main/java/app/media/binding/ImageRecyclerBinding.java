/*
 * Abstract binding base holding an icon image, a RecyclerView list and the ConstraintLayout root
 * as final fields. A subclass fills them once through this constructor, after ViewDataBinding's
 * constructor has taken the root view and the local-field count it needs for observation.
 */
package app.media.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView iconImage;

  public final RecyclerView listRecycler;

  public final ConstraintLayout rootLayout;

  static {
    NONE = 0;
  }

  public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RecyclerView listRecycler, ConstraintLayout rootLayout,
      TextView stateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.listRecycler = listRecycler;
    this.rootLayout = rootLayout;
  }
}
