package ad.session;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.feed.link.AdStatusCallback;

public final class AdEventForwarder implements AdStatusCallback {
    public final AdSession session;

    public AdEventForwarder(AdSession session) {
        this.session = session;
    }

    @Override
    public final void onAdEvent(Object event, Object message) {
        AdSession session = this.session;
        AdStatus status = (AdStatus) event;
        String adId = (String) message;
        session.onAdStatus(status, adId);
    }
}
