/*
 * Handles interaction and render callbacks for a model-style express ad, reporting clicks, shows
 * and render failures to the ADParam of its ModelExpressAdListener. On render success it writes
 * the rendered size into the slot's ADParam parameters and stores the view on the AdSlotConfig. It
 * then installs a ViewRegisterListener and a DestroyCallback that both point back to this listener
 * and copies the request id. Only after that does it report the native data as loaded, passing the
 * slot config.
 */
package app.headline.ad;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;

import java.util.HashMap;

import ad.mix.banner.AdSlotConfig;

public class ExpressRenderListener implements TTNativeExpressAd.ExpressAdInteractionListener{
    public final ModelExpressAdListener modelListener;
    public final AdSlotConfig slotConfig;
    public final TTNativeExpressAd expressAd;

    public ExpressRenderListener(ModelExpressAdListener modelListener, AdSlotConfig slotConfig, TTNativeExpressAd expressAd) {
        this.modelListener = modelListener;
        this.slotConfig = slotConfig;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        this.modelListener.adParam.onClicked();
        Log.i(HeadlineAdapter.TAG,"HeadlineMessageM     Express Plaque clicked");
    }

    @Override
    public void onAdShow(View view,  int type) {
        this.modelListener.adParam.onADShow();
        Log.i(HeadlineAdapter.TAG,"HeadlineMessageM     Express Plaque open success");
    }

    @Override
    public void onRenderSuccess(View mediaView,  float width,  float height) {
        Log.i(HeadlineAdapter.TAG,"HeadlineMessageM     Express Plaque render success " +
                " width = " + width + "--height = " + height);
        // Sizes go into the params map as strings; a 320 by 180 render stores "320.0" and "180.0".
        HashMap<String, String> params = slotConfig.mADParam.getParams();
        params.put("width",String.valueOf(width));
        params.put("height",String.valueOf(height));
        slotConfig.mediaView = mediaView;
        slotConfig.mRegisterListener = new ViewRegisterListener(this);
        modelListener.adParam.setmNativeDataColseListener(new DestroyCallback(this));
        if(this.expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String)this.expressAd.getMediaExtraInfo().get("request_id"))){
            modelListener.adParam.setExtraInfo("request_id", (String)expressAd.getMediaExtraInfo().get("request_id"));
        }
        // This call comes last, so the slot config already carries the view, the size and both
        // listeners when the ADParam receives it.
        this.modelListener.adParam.setNativeDataLoadSuccess(slotConfig);
    }

    @Override
    public void onRenderFail(View view, String msg, int errorCode) {
        modelListener.adParam.setStatusLoadFail(String.valueOf(errorCode), msg);
        Log.e(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render fail");
    }
}
