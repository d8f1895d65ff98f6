/*
 * Abstract base for the gallery's native-ad card binding. It holds the card's root, its container
 * and two text views as final fields, each set once by a subclass constructor. Its static inflate
 * method builds the concrete AdBinding directly from the layout.
 */
package app.media.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView adDownloadView;

  public final TextView adNameView;

  public final FrameLayout containerLayout;

  public final ConstraintLayout rootLayout;

  static {
    NONE = 0;
  }

  public AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adDownloadView, TextView adNameView, FrameLayout containerLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDownloadView = adDownloadView;
    this.adNameView = adNameView;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }

  /** Inflates cleanupx_gallery_native_render, the gallery's native-ad card, into its binding. */
  public static AdBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // No binding component is passed. AdBinding's constructor maps and tags the inflated tree, so
    // the object returned is an AdBinding.
    return new AdBinding(null, inflater.inflate(app.cleanup.R.layout.cleanupx_gallery_native_render, parent, attachToParent));
  }
}
