/*
 * Measures a view's width once after layout. On the first global layout pass it unregisters
 * itself, converts the view's pixel width to dp, puts the result in ScreenConfig.defaultWidth and
 * persists it under a key built from "yuans" and "yuansWidth".
 */
package app.sdk.ads.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import app.feed.callback.ActivityUtils;
import app.sdk.ads.config.AdConfig;

/**
 * 屏幕宽度监听器
 */
public final class ScreenWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public ScreenWidthListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this one-shot, so later layout passes don't overwrite the
        // stored width.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        int width = ActivityUtils.pxToDp(AdConfig.getInstance().getContext(), view.getWidth());
        ScreenConfig.defaultWidth = width;

        ActivityUtils.appComponentProvider.edit().putInt(ActivityUtils.buildKey("yuans", "yuansWidth"), width).commit();
    }
}
