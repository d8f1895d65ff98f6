/*
 * Abstract binding base for a preview layout. It holds a frame, header and footer layouts, and
 * seven text views for title, subtitle, tip, count, action, hint and close as final fields. A
 * subclass assigns them all once through the single constructor, after ViewDataBinding records the
 * root view.
 */
package app.media.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewLayoutBinding extends ViewDataBinding {
  public static final int NONE;

  public final FrameLayout frameLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final LinearLayout headerLayout;

  public final TextView tipView;

  public final TextView countView;

  public final TextView actionView;

  public final TextView hintView;

  public final LinearLayout footerLayout;

  public final TextView closeView;

  static {
    NONE = 0;
  }

  /**
   * Parameters arrive in this fixed order from the subclass. Seven of them are TextViews, so
   * passing them in another order would compile but attach labels to the wrong views.
   */
  public PreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView titleView, TextView subtitleView,
      LinearLayout headerLayout, TextView tipView, TextView countView, TextView actionView,
      TextView hintView, LinearLayout footerLayout, TextView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerLayout = headerLayout;
    this.tipView = tipView;
    this.countView = countView;
    this.actionView = actionView;
    this.hintView = hintView;
    this.footerLayout = footerLayout;
    this.closeView = closeView;
  }
}
