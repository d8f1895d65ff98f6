/*
 * Manages a splash ad shown inside a root layout. showSplashAd puts the SDK splash view into the
 * container and attaches a listener, and its callbacks end the splash through dismissSplash when
 * currentParam is set or through closeRootView when it is not. The instance shares flags across
 * these steps: shown records that the ad appeared, and skipped separates a user skip from a
 * time-over. Both close paths post their work to the main thread handler, report open success only
 * when shown is set, mark the param closed, and reset shown. rootView must be set before
 * showSplashAd, or it only closes.
 */
package app.headline.ad;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import app.sdk.core.util.thread.MainThread;
import app.util.text.TextHelper;

public class SplashManager {
    /**
     * Assigned by the constructor, so creating any SplashManager replaces the shared instance.
     */
    public static SplashManager instance;
    public FrameLayout splashContainer;
    public ADParam currentParam;
    public RelativeLayout rootView;
    public boolean splashActive;
    /**
     * Extra data passed to splash tracking when callbacks run without a currentParam.
     */
    public String trackExtra;
    public boolean shown;
    /**
     * Starts true, so the delayed close check posted by onAdShow does nothing until an
     * onAdTimeOver clears it.
     */
    public boolean skipped;
    /**
     * Splash views keyed by ADParam id; dismissSplash detaches the view and drops its entry.
     */
    public SparseArray<ViewGroup> viewCache;
    /**
     * Skip reasons keyed by ADParam id; only onAdSkip writes to it here.
     */
    public SparseArray skipReasons;

    /**
     * Detaches the cached view for the param's id and closes out the param, with all of it posted
     * so that view removal runs on the main thread whatever thread calls this.
     */
    public void dismissSplash(final ADParam param) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = viewCache.get(param.getId());
                Log.i(HeadlineAdapter.TAG, TextHelper.newBuilderOf("HeadlineSplash mRootView为空").append(viewGroup == null).toString());
                if (viewGroup != null) {
                    ViewGroup parent = (ViewGroup) viewGroup.getParent();
                    if (parent != null) {
                        parent.removeView(viewGroup);
                    }
                    viewCache.remove(param.getId());
                }
                splashActive = false;
                if (param != null) {
                    // Paired with the !shown checks in onAdSkip and onAdTimeOver, which report
                    // openSuccess in the case where this one does not.
                    if (shown) {
                        param.openSuccess();
                    }
                    param.setStatusClosed();
                }
                // shown is reset so a later splash starts unseen, and the pending delayed check
                // from onAdShow finds nothing to close.
                shown = false;
            }
        };
        MainThread.handler.post(runnable);
    }

    /**
     * Runs the same close steps as dismissSplash for the single rootView and currentParam. The
     * callbacks use it when currentParam is null, and showSplashAd uses it when it cannot show.
     */
    public void closeRootView() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (rootView != null) {
                    ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(rootView);
                    }
                    // rootView is cleared, so a later showSplashAd without a new root view goes
                    // straight to closing.
                    rootView = null;
                }
                splashActive = false;
                if (currentParam != null) {
                    if (shown) {
                        currentParam.openSuccess();
                    }
                    currentParam.setStatusClosed();
                }
                shown = false;
            }
        };
        MainThread.handler.post(runnable);
    }

    public SplashManager() {
        this.currentParam = null;
        this.rootView = null;
        this.splashActive = false;
        this.trackExtra = "";
        this.shown = false;
        this.skipped = true;
        this.viewCache = new SparseArray<ViewGroup>();
        this.skipReasons = new SparseArray();
        instance = this;
    }

    /**
     * Creates the instance lazily; the constructor stores itself, so the result of new is not
     * needed.
     */
    public static SplashManager getInstance() {
        if (SplashManager.instance == null) {
            new SplashManager();
        }
        return SplashManager.instance;
    }

    /**
     * Replaces whatever the container holds with the splash view, then attaches the callbacks. A
     * missing ad or root view falls back to closeRootView, so a failed show still closes.
     */
    public final void showSplashAd(final TTSplashAd splashAd) {
        if (splashAd != null && rootView != null) {
            View splashView = splashAd.getSplashView();
            splashContainer.removeAllViews();
            splashContainer.addView(splashView);
            splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
                    if (currentParam != null) {
                        currentParam.onClicked();
                    } else {
                        // Without a currentParam, the click is tracked as a splash event carrying
                        // trackExtra.
                        ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, trackExtra);
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdShow");
                    shown = true;
                    if (currentParam != null) {
                        currentParam.onADShow();
                        // Closes the splash if it is still shown after the delay
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Closes only if shown is still true and skipped was cleared by an
                                // onAdTimeOver; a user skip sets skipped to true, so the check
                                // then does nothing.
                                if (shown && !skipped) {
                                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash 闪屏未正常关闭");
                                    dismissSplash(currentParam);
                                }
                            }
                        };
                        // The delay is in milliseconds, so the check runs six seconds after the
                        // show.
                        MainThread.handler.postDelayed(runnable, 6000L);
                    } else {
                        ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, trackExtra);
                    }
                }

                @Override
                public void onAdSkip() {
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdSkip");
                    if (currentParam != null) {
                        // With shown false, dismissSplash will not report success, so it is
                        // reported here instead.
                        if (!shown) {
                            currentParam.openSuccess();
                        }
                        dismissSplash(currentParam);
                        // skipped is set to true so the delayed check from onAdShow does not close
                        // the splash a second time.
                        skipReasons.put(currentParam.getId(), "onAdSkip");
                        skipped = true;
                    } else {
                        closeRootView();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    // Clearing skipped arms the delayed check posted by onAdShow; its shown test
                    // then decides whether it closes again.
                    skipped = false;
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdTimeOver");
                    if (currentParam != null) {
                        if (!shown) {
                            currentParam.openSuccess();
                        }
                        dismissSplash(currentParam);
                    } else {
                        closeRootView();
                    }
                }
            });
        } else {
            // Logs two booleans for a null splashAd and a null rootView back to back, for example
            // "falsetrue" when only rootView is missing.
            Log.i(HeadlineAdapter.TAG, TextHelper.newBuilderOf("HeadlineSplash addSplashAD:").append(splashAd == null).append(rootView == null).toString());
            closeRootView();
        }
    }
}
