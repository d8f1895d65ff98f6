/*
 * Forwards a buy-channel result from the core manager to its TrackManager as a config request.
 */
package track.manager.event;

import android.text.TextUtils;
import android.util.Log;

import app.sdk.core.manager.CoreManager;

public class ChannelResultListener implements CoreManager.BuyChannelListener {
    public final TrackManager tracker;

    public ChannelResultListener(TrackManager trackManager) {
        this.tracker = trackManager;
    }

    @Override // app.sdk.core.manager.CoreManager.BuyChannelListener
    public void onBuyChannel(String str, String str2) {
        Log.i("track-manager", " addAlwaysChResultListener  onResult , channel1 = " + str);
        // Empty or "notMatch" results mean no channel was matched, so no config is requested.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "notMatch")) {
            return;
        }
        this.tracker.requestCfg();
    }
}
