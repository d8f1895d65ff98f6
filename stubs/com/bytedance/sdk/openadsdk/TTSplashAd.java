// Stand-in for the ByteDance Pangle SDK's splash ad (not served): a placeholder splash view. Once the
// listener is set and the view is attached to a window it reports a show; a tap on the view is a
// click, skip() (the placeholder's skip button) a skip, and after SHOW_MS the time is over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public static final long SHOW_MS = 5000L;
    private final TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public TTSplashAd(Context context) {
        view = PlaceholderAdView.create(context);
        view.setOnClickListener(v -> listener.onAdClicked(v, 1));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                handler.post(() -> listener.onAdShow(v, 1));
                handler.postDelayed(timeOver, SHOW_MS);
            }

            @Override public void onViewDetachedFromWindow(View v) { handler.removeCallbacks(timeOver); }
        });
    }

    public View getSplashView() { return view; }

    public void setSplashInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    /** The placeholder's skip button. */
    public void skip() {
        handler.removeCallbacks(timeOver);
        listener.onAdSkip();
    }
}
