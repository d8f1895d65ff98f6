/*
 * Holds a button bar binding plus title and subtitle text views, each set once by the constructor;
 * the int argument passes straight to ViewDataBinding as its local field count.
 */
package app.databinding.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final ButtonBarBinding extraView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The constructor never reads this constant, because its defaultId parameter shadows it.
     */
    public static final int defaultId = 0;

    public BaseBinding(Object bindingComponent, View root, int defaultId, ButtonBarBinding extraView,
                       TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, defaultId);
        this.extraView = extraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
