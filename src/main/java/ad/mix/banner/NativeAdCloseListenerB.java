/*
 * Close callback that removes the closed ad's view from the shared NativeAdManager map, keyed by
 * the NativeData's mADParam, so position lookups stop finding it.
 */
package ad.mix.banner;

import com.vimedia.ad.nat.NativeData;

public class NativeAdCloseListenerB implements NativeAdView.OnCloseListener {
    public final NativeAdManager manager;
    public final NativeData nativeData;

    public NativeAdCloseListenerB(NativeAdManager manager, NativeData nativeData) {
        this.manager = manager;
        this.nativeData = nativeData;

    }

    @Override
    public void onClose() {
        manager.adViewMap.remove(nativeData.mADParam);
    }
}
