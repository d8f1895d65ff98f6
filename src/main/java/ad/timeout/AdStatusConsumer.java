/*
 * Filters ad status reports for an AdSessionBase. Each consumer captures one status and ad id.
 * When accept runs, it forwards them to the listener's checkStatus only if the listener's matching
 * atomic flag changes from false to true. Because the flags live on the shared listener, repeats
 * from any consumer of that listener are dropped.
 */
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
    // The signal passed to accept is never read; only the values captured at construction matter.
    AdStatus status = this.status;
    AdSessionBase listener = this.listener;
    String adId = this.adId;

    // Each status is forwarded only the first time (its flag), LOAD_START every time.
    switch (status) {
      case LOADING:
        // compareAndSet lets exactly one caller win, even when consumers race on different
        // threads.
        if (listener.loadingFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case LOAD_SUCCESS:
        if (listener.loadedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case LOAD_FAILED:
        if (listener.failedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      // Statuses without a case here are ignored.
      default:
        break;
      case CLOSE:
      // CLOSE and ERROR share closedFlag, so after a CLOSE a later ERROR is dropped, and the
      // reverse.
      case ERROR:
        if (listener.closedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case REWARD:
        if (listener.rewardedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case SHOW_SUCCESS:
      // SHOW_SUCCESS and SHOW_FAILED share shownFlag, so only the first show outcome is reported.
      case SHOW_FAILED:
        if (listener.shownFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case LOAD_START:
        // requestedFlag is set, never tested, so it only records that a request happened.
        listener.requestedFlag.set(true);
        listener.checkStatus(status, adId);
        break;
      case CLICK:
        if (listener.clickedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
      case LOAD_END:
        if (listener.destroyedFlag.compareAndSet(false, true)) {
          listener.checkStatus(status, adId);
        }
        break;
    }
  }
}
