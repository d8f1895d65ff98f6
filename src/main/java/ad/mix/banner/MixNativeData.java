package ad.mix.banner;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

/**
 * Written from its callers (NativeAdView holds it, BigImageLoadCallback reads it as NativeData,
 * AdSlotConfig is one): the mix module's native ad data.
 */
public class MixNativeData extends NativeData {
    public MixNativeData(ADParam param) {
        super(param);
    }
}
