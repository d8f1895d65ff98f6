package app.headline.ad;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vimedia.ad.common.ADParam;

/**
 * Written from its callers (ExpressAdListener, DislikeCallback): the headline adapter's express
 * plaque ads, keyed by param id: the rendered ad, whether it was shown, its view.
 */
public class SearchViewModel {
    public final SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
    public final SparseArray<Boolean> showStatus = new SparseArray<>();
    public final SparseArray<View> viewMap = new SparseArray<>();

    /** Drops the ad of [param]: its view leaves the screen, the ad is destroyed. */
    public void releaseAd(ADParam param) {
        View view = viewMap.get(param.getId());
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        viewMap.remove(param.getId());
        TTNativeExpressAd ad = expressAds.get(param.getId());
        if (ad != null) ad.destroy();
        expressAds.remove(param.getId());
    }

    /** A dislike reason was chosen: the ad closes and is dropped. */
    public void onDislike(ADParam param) {
        param.setStatusClosed();
        showStatus.remove(param.getId());
        releaseAd(param);
    }
}
