/*
 * Builds a draw-list request slot from the ad parameters and passes it to vfNative, which comes
 * from AdPriorityQueue. buildSlot falls back to AdLoaderUtils sizes only when both adType and
 * position are zero. Each request asks for three ads.
 */
package ad.loader.vf;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import app.ad.nativead.AdParams;
import app.ad.sdk.mediation.core.util.AdLoaderUtils;
import app.ad.sdk.mediation.core.util.AdType;

public class DrawListLoader extends AdPriorityQueue {

    public DrawListLoader(AdParams adParams) {
        super(adParams);
    }

    public VfSlot.Builder buildSlot() {
        // adType supplies the width and position the height. A zero in only one of them is kept
        // as-is, so 0 and 600 give a width of 0 and a height of 600.
        int width = adParams.adType, height = adParams.position;
        // No size configured: derive it from AdLoaderUtils
        if (adParams.adType == 0 && adParams.position == 0) {
            AdLoaderUtils.logError(AdType.SIZE_ERROR);
            width = AdLoaderUtils.getSize(AdLoaderUtils.WIDTH_TYPE);
            AdLoaderUtils.logError(AdType.SIZE_ERROR);
            height = AdLoaderUtils.getSize(AdLoaderUtils.HEIGHT_TYPE);
        }
        return new VfSlot.Builder().setCodeId(adParams.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }

    @Override
    public void loadAd() {
        VfSlot slot = buildSlot().build();
        vfNative.loadDrawVfList(slot, new TTVfNative.DrawVfListListener() {});
    }
}
