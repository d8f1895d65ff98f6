/*
 * Forwards native ad interactions to a ConfigHolder. Both click kinds go through
 * ConfigHolder.handleAdClick with the holder's ADParam, and a show marks the holder as shown and
 * reports it.
 */
package app.headline.ad;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

public class NativeAdListener implements TTNativeAd.AdInteractionListener {
    public final ConfigHolder owner;

    public NativeAdListener(ConfigHolder owner) {
        this.owner = owner;
    }


    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        ConfigHolder.handleAdClick(this.owner, this.owner.adParam);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        ConfigHolder.handleAdClick(this.owner, this.owner.adParam);

    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        Log.d(HeadlineAdapter.TAG, "HeadlineMessageSplash   showAD");
        this.owner.shown = true;
        ADParam param = this.owner.adParam;
        // Without an ADParam, the show is still tracked as a splash event with no extra data.
        if (param != null) {
            param.onADShow();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, null);
        }
    }
}
