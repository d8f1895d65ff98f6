/*
 * Wraps a Callback2 as a Runnable; running it calls accept with Boolean.TRUE.
 */
package ad.timeout;

import app.feed.link.Callback2;

public final class CompletionRunnable implements Runnable {
  public final Callback2 callback;

  public CompletionRunnable(Callback2 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    Callback2 callback = this.callback;
    callback.accept(Boolean.TRUE);
  }
}
