/*
 * Background poller that waits until the stored flag "wb_channel_got" becomes 1, then triggers a
 * single config request on its TrackManager and ends.
 */
package track.manager.event;

import app.sdk.common.util.PrefsStore;

public class ChannelWaitThread extends Thread {
    public final TrackManager tracker;

    public ChannelWaitThread(TrackManager trackManager) {
        this.tracker = trackManager;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        // Poll until the channel has been obtained, then request the config
        while (true) {
            try {
                // Checks every 1.5 seconds; an interrupt is only printed and does not stop the
                // loop.
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (PrefsStore.getInt("wb_channel_got", 0) == 1) {
                this.tracker.requestCfg();
                return;
            }
        }
    }
}
