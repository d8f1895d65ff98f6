package ad.timeout;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import app.feed.link.Callback2;

public final class AdStatusConsumer implements Callback2 {
  public final AdStatus status;
  public final AdSessionBase listener;
  public final String adId;

  public AdStatusConsumer(AdStatus status, AdSessionBase listener, String adId) {
    this.status = status;
    this.listener = listener;
    this.adId = adId;
  }

  @Override
  public final void accept(Object signal) {
    AdStatus status = this.status;
    AdSessionBase listener = this.listener;
    String adId = this.adId;

    // Most statuses are forwarded only the first time; ordinal 6 is forwarded every time.
    switch (status.ordinal()) {
      case 1:
        if (listener.loadedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case 2:
        if (listener.failedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      default:
        break;
      case 3:
      case 9:
        if (listener.closedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case 4:
        if (listener.rewardedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case 5:
      case 10:
        if (listener.shownFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case 6:
        listener.requestedFlag.set(true);
        listener.checkStatus(status, adId);
        break;
      case 7:
        if (listener.clickedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case 8:
        if (listener.loadingFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case 11:
        if (listener.destroyedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
    }
  }
}
