/*
 * Receives the load result of a model-style express ad request. On success it wraps the first ad
 * in a new AdSlotConfig for the configured slot id and marks it for model rendering. It then hands
 * rendering to an ExpressRenderListener, which reports load success later. An empty list or an SDK
 * error marks the ADParam as failed.
 */
package app.headline.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import app.sdk.ad.config.AdConfig;
import ad.mix.banner.AdSlotConfig;

import java.util.List;

public class ModelExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final ModelAdManager modelAdManager;
    public final ADParam adParam;

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> dataList) {
        // onDataLoaded is sent even for an empty list, which is then followed by a load failure.
        this.adParam.onDataLoaded();
        if (dataList != null && dataList.size() > 0 && dataList.get(0) != null) {
            TTNativeExpressAd expressAd = dataList.get(0);
            // The slot id comes from the shared AdConfig, not from the ADParam.
            String slotId = AdConfig.getInstance().slotId;
            AdSlotConfig slotConfig = new AdSlotConfig(slotId, adParam);
            slotConfig.renderType = "model";
            Log.i(HeadlineAdapter.TAG,"HeadlineMessageM     Express Plaque load success");
            expressAd.setExpressInteractionListener(new ExpressRenderListener(this, slotConfig, expressAd));
            expressAd.render();
        } else {
            this.adParam.setStatusLoadFail("", "Data list is null");
        }
    }

    @Override
    public void onError(int code, String msg) {
        Log.e(HeadlineAdapter.TAG, "HeadlineMessageM     Plaque load failed.errorCode=" + code + ",Msg=" + msg);
        this.adParam.setStatusLoadFail(String.valueOf(code), msg);
    }

    public ModelExpressAdListener(ModelAdManager modelAdManager, ADParam adParam) {
        this.modelAdManager = modelAdManager;
        this.adParam = adParam;
    }
}
