/*
 * Loads a list of image ads, three per request, through vfNative from AdPriorityQueue. The slot is
 * built inline in loadAd rather than in a separate builder method.
 */
package ad.loader.vf;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import app.ad.nativead.AdParams;

public class VfListLoader extends AdPriorityQueue {

    public VfListLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public void loadAd() {
        // A single zero keeps its value, so 0 and 300 give a 0 by 300 image.
        int width = adParams.adType, height = adParams.position;
        // No size configured: use a default image size
        if (adParams.adType == 0 && adParams.position == 0) {
            width = 375;
            height = 211;
        }
        VfSlot slot = new VfSlot.Builder().setCodeId(adParams.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setAdCount(3)
                .build();
        vfNative.loadVfList(slot, new TTVfNative.VfListListener() {});
    }

}
