package ad.nativeview.impl;

import android.view.View;

import ad.timeout.AdSessionTracker;

/**
 * Invoked when the ad view is clicked.
 * Forwards the click to [adView] for handling.
 */
public final class NativeClickListener implements View.OnClickListener {

    public final AdSessionTracker adView;

    public NativeClickListener(AdSessionTracker adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        AdSessionTracker adView = this.adView;
        if (adView != null) {
            adView.handleClick();
        }
    }
}
