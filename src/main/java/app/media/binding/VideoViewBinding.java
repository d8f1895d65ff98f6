/*
 * Abstract binding base exposing one VideoView as a final field. The subclass constructor assigns
 * it once, after ViewDataBinding records the root view.
 */
package app.media.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoViewBinding extends ViewDataBinding {
  public static final int NONE;

  public final VideoView videoView;

  static {
    NONE = 0;
  }

  public VideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
