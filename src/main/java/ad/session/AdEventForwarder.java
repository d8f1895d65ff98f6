/*
 * Lets Kotlin code that expects a Function2 report an AdStatus and a string straight to
 * AdSession.onAdStatus.
 */
package ad.session;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdEventForwarder implements Function2<AdStatus, String, Unit> {
    public final AdSession session;

    public AdEventForwarder(AdSession session) {
        this.session = session;
    }

    @Override
    public final Unit invoke(AdStatus event, String message) {
        AdSession session = this.session;
        AdStatus status = event;
        String adId = message;
        session.onAdStatus(status, adId);
        // Java must still return the Unit singleton, because the Kotlin function type returns
        // Unit.
        return Unit.INSTANCE;
    }
}
