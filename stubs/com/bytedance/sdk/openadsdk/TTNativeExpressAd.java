// Stand-in for the ByteDance Pangle SDK's express ad (not served): a placeholder ad. render() lays out
// a plain placeholder view and reports it rendered, on the main thread; it reports a show once the view
// is attached to a window, a click on a tap; dismiss() (the placeholder's close) reports the dismissal.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Activity activity;
    private final Map<String, Object> extra = new HashMap<>();
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    public TextView view;
    public boolean destroyed;

    public TTNativeExpressAd(Activity activity) { this.activity = activity; }

    public Map<String, Object> getMediaExtraInfo() { return extra; }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { this.dislike = callback; }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            view = PlaceholderAdView.create(activity);
            view.setOnClickListener(v -> listener.onAdClicked(v, 1));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { listener.onAdShow(v, 1); }

                @Override public void onViewDetachedFromWindow(View v) { }
            });
            listener.onRenderSuccess(view, 640f, 360f);
        });
    }

    /** The placeholder's close button. */
    public void dismiss() {
        if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
    }

    public void destroy() { destroyed = true; }
}
