/*
 * Abstract holder for a home top bar's views. The constructor stores fourteen views in final
 * fields. The eleven 15-day row fields are plain mutable fields, so callers must null-check them,
 * since Java leaves an unset field null.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dn.cxs.dragonking.base.ui.widget.LineView;

public abstract class HomeTopBarBinding extends ViewDataBinding {
    public final LineView lineTop;
    public final LineView lineBottom;
    public final ImageView shareIcon;
    public final ImageView settingIcon;
    public final View redDot;
    public final LinearLayoutCompat locationBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView contentText;
    public final TextView timeText;
    public final TextView actionText;
    public final TextView statusText;
    public final TextView badgeText;
    public final View divider;
    /** The 15-day row's views (Forecast15DayAdapter); a subclass sets those its layout holds. */
    public View llItemHolder;
    /**
     * Unlike the final fields, these can be reassigned after construction, so a reference read
     * earlier may no longer match the field.
     */
    public View llDay15Mask;
    public TextView tv15dayDate;
    public TextView tv15dayWeek;
    public TextView tv15dayDaysWeather;
    public TextView tv15dayHighTemp;
    public TextView tv15dayLowTemp;
    public TextView tv15dayNightWeather;
    public TextView tv15dayApi;
    public ImageView iv15dayDaysWeather;
    public ImageView iv15dayNightWeather;

    /**
     * Arguments are stored by position. If a caller swaps two views of the same type, such as two
     * of the seven TextViews, it gets no compile error.
     */
    public HomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LineView lineTop, LineView lineBottom, ImageView shareIcon, ImageView settingIcon, View redDot,
                             LinearLayoutCompat locationBar, TextView titleText, TextView subtitleText, TextView contentText,
                             TextView timeText, TextView actionText, TextView statusText, TextView badgeText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.shareIcon = shareIcon;
        this.settingIcon = settingIcon;
        this.redDot = redDot;
        this.locationBar = locationBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.badgeText = badgeText;
        this.divider = divider;
    }
}
