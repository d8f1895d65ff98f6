package ad.mix.banner;

import com.vimedia.ad.common.ADParam;

/**
 * Written from its callers (app/headline/ad ModelExpressAdListener, ExpressRenderListener; the
 * banner and splash views take it as their data): the native data of one slot, with how it is
 * rendered ("model": an express view as media).
 */
public class AdSlotConfig extends MixNativeData {
    public final String slotId;
    public String renderType;

    public AdSlotConfig(String slotId, ADParam param) {
        super(param);
        this.slotId = slotId;
    }
}
