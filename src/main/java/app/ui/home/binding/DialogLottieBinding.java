/*
 * Abstract holder for a dialog layout with a Lottie animation, three text views and several
 * buttons. The constructor stores the views. Subclasses implement the setters for title, subtitle,
 * message and a LiveData loading flag, and keep those values in the m-prefixed fields.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogLottieBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final LottieAnimationView lottieView;
    public final Button positiveButton;
    public final ImageButton closeButton;
    public final Button negativeButton;
    public final TextView titleText;
    public final Button actionButton;
    public final TextView subtitleText;
    public final TextView messageText;

    public abstract void setTitle(CharSequence title);

    public CharSequence mTitle;
    /**
     * Held as LiveData rather than a plain Boolean, so its current value can change after
     * setLoading; LiveData.getValue returns null until a value is set.
     */
    public LiveData<Boolean> mLoading;

    public abstract void setLoading(LiveData<Boolean> loading);

    public abstract void setSubtitle(CharSequence subtitle);

    public CharSequence mSubtitle;
    public CharSequence mMessage;

    public abstract void setMessage(CharSequence message);


    public DialogLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LottieAnimationView lottieView, Button positiveButton, ImageButton closeButton,
                               Button negativeButton, TextView titleText, Button infoButton,
                               TextView subtitleText, TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.positiveButton = positiveButton;
        this.closeButton = closeButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        // The infoButton argument is exposed under the name actionButton.
        this.actionButton = infoButton;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

}
