package app.headline.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.vimedia.ad.common.ADParam;

/**
 * Written from its caller (ViewRegisterListener): the dislike callback of an express ad shown as
 * native data; a chosen reason closes the ad's native data.
 */
public class ModelDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ADParam adParam;

    public ModelDislikeCallback(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        adParam.setNativeDataClosedStatus();
    }

    @Override
    public void onCancel() {
    }
}
