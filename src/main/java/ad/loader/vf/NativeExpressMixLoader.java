/*
 * Loads a native express ad only in bidding mode. loadBidAd needs a non-empty adm from the winning
 * loader, and attaches it to the slot with withBid before calling vfNative. getBiddingToken2
 * builds a slot from buildSlot to ask the SDK manager for a bidding token. When adm is missing,
 * the failure goes to the callback, the event reporter, a registered DP listener and the error
 * log, all with code 0.
 */
package ad.loader.vf;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;

import app.ad.nativead.AdEventReporter;
import app.ad.nativead.AdManager;
import app.ad.nativead.AdParams;
import app.ad.nativead.BaseAdLoader;
import app.ad.nativead.AdLoadListener;
import app.ad.sdk.mediation.core.util.Logger;
import app.util.text.TextHelper;

public class NativeExpressMixLoader extends BiddingAdLoader {

    public NativeExpressMixLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void loadBidAd(BaseAdLoader loader, AdLoadListener callback) {
        if (loader != null && !TextUtils.isEmpty(loader.adm)) {
            VfSlot vfSlot = buildSlot().withBid(loader.adm).build();
            vfNative.loadNtExpressVn(vfSlot, new TTVfNative.NtExpressVfListener() {});
        } else {
            //不符合
            if (callback != null) {
                callback.onError(0, "adm is null");
            }
            AdEventReporter.getInstance().reportError(adParams, 0, "adm is null");
            if (AdManager.getInstance().dpAdListeners != null) {
                HashMap<String, Object> extraMap = new HashMap<>();
                extraMap.put("ad_id", adParams.codeId);
                // The DP listener is looked up by expressWidth, and its failure map carries the
                // code id under ad_id. Nothing is sent if no listener is registered for that key.
                IDPAdListener listener = AdManager.getInstance().dpAdListeners.get(adParams.expressWidth);
                if (listener != null) {
                    listener.onDPAdRequestFail(0, "adm is null", extraMap);
                }
            }
            Logger.e("AdLog-LoaderMix4VfNativeExpress", TextHelper.newBuilderOf("load ad error rit: ")
                    .append(adParams.codeId)
                    .append(", code = ").append(0)
                    .append(", msg = ").append("adm is null").toString(), null);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public String getBiddingToken2() {
        prepare();
        return TTVfSdk.getVfManager().getBiddingToken(buildSlot().build(), true, 5);
    }
}
