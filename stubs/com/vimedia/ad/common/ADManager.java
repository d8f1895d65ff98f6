// Stand-in for the VIMedia ad SDK's ad manager (not served). There is no ad server: loading a
// position makes a placeholder ad ready, reports it to the status callback and, a moment later on the
// main thread, to the position's load listener (ad.sdk.AppPrefs, by strategy name): loaded or failed,
// then finished. openAD shows the placeholder (in the given container, if any); a full-screen ad
// (splash, plaque or video position, or no container) closes after SHOW_MS, a video ad with its reward
// once it closes. [failure] lets a test make the next loads fail or never answer.
package com.vimedia.ad.common;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import ad.callback.listener.AdEventListener;
import ad.sdk.AppPrefs;
import com.sdk.ad.listener.callback.AdLoader;
import com.vimedia.core.kinetic.jni.ADNative;

public class ADManager {
    /** The SDK's ad status callback: open result, loaded, shown, and status changes. */
    public interface o0oo0Oo {
        void oo0oo00(ADParam adParam, ADDefine.ADResult adResult, AdLoadError adLoadError);

        void o0oo0Oo(ADParam adParam);

        void oooOO0Oo(ADParam adParam);

        void o00ooO0O(ADParam adParam, int statusCode);
    }

    public enum Failure { LOAD_ERROR, NO_RESPONSE }

    public static final long LOAD_MS = 200L;
    public static final long SHOW_MS = 3000L;
    private static final java.util.List<String> FULL_SCREEN = java.util.Arrays.asList("splash", "plaque", "video");

    private static final ADManager instance = new ADManager();
    private final HashMap<String, ADParam> ready = new HashMap<>();
    private o0oo0Oo paramCallback;
    /** Set by a test: how the next loads go wrong. */
    public Failure failure = null;

    public static ADManager getInstance() { return instance; }

    public void setADParamCallback(o0oo0Oo callback) { this.paramCallback = callback; }

    /** Returns a session id (>= 0), or -1 for an empty position name. */
    public int loadAD(String positionName) { return loadAD(positionName, 0, 0); }

    public int loadAD(String positionName, int width, int height) {
        if (positionName == null || positionName.isEmpty()) return -1;
        final ADParam param = new ADParam(positionName);
        param.type = com.vimedia.core.kinetic.config.ADConfig.typeOf(positionName);
        if (failure == Failure.NO_RESPONSE) return param.id;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AdLoader listener = AppPrefs.Companion.getInstance().getListeners().get(ADNative.getStrategyName(positionName));
            if (failure == Failure.LOAD_ERROR) {
                param.loadError = new AdLoadError("-6", "no fill", "", "");
                if (paramCallback != null) paramCallback.o00ooO0O(param, ADParam.ADItemStaus_LoadFail);
                if (listener != null) {
                    listener.onError(param, param.loadError);
                    listener.load();
                }
                return;
            }
            param.setStatusLoadSuccess();
            ready.put(positionName, param);
            if (paramCallback != null) paramCallback.o00ooO0O(param, ADParam.ADItemStaus_LoadSuccess);
            if (listener != null) {
                listener.onLoadSuccess(param);
                listener.load();
            }
        }, LOAD_MS);
        return param.id;
    }

    public boolean isADReady(String positionName) { return ready.containsKey(positionName); }

    public ADParam getReadyParam(String positionName) { return ready.remove(positionName); }

    /** Shows a loaded ad: the placeholder goes into [container]; without one it is a full-screen ad that closes by itself. */
    public void openAD(final ADParam param, final ViewGroup container, final AdEventListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        param.setStatusOpened();
        if (container != null) {
            TextView ad = new TextView(container.getContext());
            ad.setText("AD " + param.positionName);
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ad.setOnClickListener(v -> listener.onClick(param));
        }
        listener.onShow(param);
        if (container == null || FULL_SCREEN.contains(param.type)) {
            handler.postDelayed(() -> {
                param.setStatusClosed();
                listener.onClose(param);
                if ("video".equals(param.type)) listener.onReward(param);
            }, SHOW_MS);
        }
    }

    /** Banners closed through closeBanner (the mix banner's close button). */
    public int bannerCloses = 0;

    public void closeBanner() { bannerCloses++; }
}
