/*
 * Loads an express ad for an ADParam and follows it through the ad SDK's callbacks. On a
 * successful load it takes the first ad, records its request id, attaches an interaction listener
 * and starts rendering. Render success stores the ad, its view and a false shown flag in the
 * owner's maps, keyed by the ADParam id. onAdShow sets that flag to true, and onAdDismiss reads it
 * to report open success or failure before removing the flag and releasing the ad. The owner's
 * maps are shared state that render success must fill before show and dismiss arrive.
 */
package app.headline.ad;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import java.util.List;

public class ExpressAdListener implements TTAdNative.NativeExpressAdListener{
    public final SearchViewModel owner;
    public final ADParam adParam;

    public ExpressAdListener(SearchViewModel owner,ADParam param) {
        this.owner = owner;
        this.adParam = param;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e(HeadlineAdapter.TAG, "HeadlineExpress      Plaque load failed.errorCode=" + code + ",Msg=" + msg);
        this.adParam.setStatusLoadFail(String.valueOf(code), msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> dataList) {
        // Data-loaded is reported before the list is checked, so a null or empty result is still
        // reported as loaded and then gets a load failure.
        this.adParam.onDataLoaded();
        // Only the first ad is used; any further entries in the list are ignored.
        if (dataList != null && dataList.size() > 0 && dataList.get(0) != null) {
            TTNativeExpressAd expressAd = dataList.get(0);
            // The request id is copied only when the extra info map holds a non-empty string under
            // that key.
            if(expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String)expressAd.getMediaExtraInfo().get("request_id"))){
                this.adParam.setExtraInfo("request_id",(String) expressAd.getMediaExtraInfo().get("request_id"));
            }
            Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    adParam.onClicked();
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque clicked");
                }

                @Override
                public void onAdDismiss() {
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
                    // The flag is true only if onAdShow ran after render success. For example,
                    // render then dismiss with no show leaves it false, so openFail is reported.
                    if (owner.showStatus.get(adParam.getId())) {
                        adParam.openSuccess();
                    } else {
                        adParam.openFail("", "ad is not show success");
                    }
                    // The entry is removed so a later ad with the same id starts from a fresh
                    // status.
                    owner.showStatus.remove(adParam.getId());
                    owner.releaseAd(adParam);
                }

                @Override
                public void onAdShow(View view, int type) {
                    owner.showStatus.put(adParam.getId(), true);
                    adParam.onADShow();
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque open success");
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.i(HeadlineAdapter.TAG,"HeadlineExpress      Express Plaque render success");
                    // Load success is reported here rather than at data load, so the ad counts as
                    // loaded only once a rendered view exists.
                    adParam.setStatusLoadSuccess();
                    owner.expressAds.put(adParam.getId(), expressAd);
                    owner.showStatus.put(adParam.getId(), false);
                    owner.viewMap.put(adParam.getId(), view);
                }

                @Override
                public void onRenderFail(View view, String msg, int errorCode) {
                    adParam.setStatusLoadFail(String.valueOf(errorCode), msg);
                    Log.e(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render fail");
                }
            });
            // Rendering starts only after the listener is attached, so the render callbacks reach
            // it.
            expressAd.render();
        } else {
            this.adParam.setStatusLoadFail("", "Data is null");
        }
    }
}
