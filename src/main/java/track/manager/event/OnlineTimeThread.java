/*
 * Checks online-time thresholds for a TrackManager every five seconds. On each pass with an
 * initialized tracker it updates online times, calls trackEvent for each category-1 time event
 * whose threshold is met, passing the measured time as "param10", then removes expired events. It
 * stops once tracking is disabled or no category-1 events remain, clearing the tracker's started
 * flag.
 */
package track.manager.event;

import android.util.Log;

import java.util.HashMap;
import java.util.Vector;

public class OnlineTimeThread extends Thread {
    public final TrackManager tracker;

    public OnlineTimeThread(TrackManager trackManager) {
        this.tracker = trackManager;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        while (true) {
            TrackManager trackManager = this.tracker;
            // The exit test runs before each pass, so if removeExpiredEvent empties the list the
            // thread ends on the next iteration.
            if (!trackManager.enabled || trackManager.mTEConfigMap.get(1) == null || this.tracker.mTEConfigMap.get(1).size() <= 0) {
                break;
            }
            // An uninitialized tracker is not checked, only waited on.
            if (this.tracker.initialized) {
                this.tracker.updateOnlineTime();
                TrackManager trackManager2 = this.tracker;
                Vector<TimeEventConfig> vector = trackManager2.mTEConfigMap.get(1);
                Log.e("track-manager", "checkOnlineTimeEvents     timeEvents.size =  " + vector.size());
                if (vector.size() > 0) {
                    for (TimeEventConfig next : vector) {
                        int i = next.times;
                        int i2 = next.timeType;
                        Log.i("track-manager", "checkOnlineTimeEvents   times = " + i + "  , timeType = " + i2);
                        Log.i("track-manager", "checkOnlineTimeEvents   onLineTime = " + trackManager2.sessionOnlineTime + "  , dayTotalOnlineTime = " + trackManager2.dayOnlineTime + "  , totalOnlineTime24H = " + trackManager2.hours24OnlineTime + "  , totalOnlineTime = " + trackManager2.totalOnlineTime);
                        HashMap<String, String> hashMap = new HashMap<>();
                        // timeType: 1 total, 2 today, 3 current session, 4 last 24 hours
                        long j;
                        // Each condition assigns the compared time to j for param10; e.g. timeType
                        // 3 with times 60 fires once sessionOnlineTime is 60 or more.
                        if (i2 == 1 && (j = trackManager2.totalOnlineTime) >= i) {
                            // reached
                        } else if (i2 == 2 && trackManager2.isLaunchToday() && (j = trackManager2.dayOnlineTime) >= i) {
                            // reached
                        } else if (i2 == 3 && (j = trackManager2.sessionOnlineTime) >= i) {
                            // reached
                        } else if (i2 == 4 && (j = trackManager2.hours24OnlineTime) > i) {
                            // reached
                        } else {
                            // Unmet thresholds and unknown timeType values skip the event; type 4
                            // compares strictly greater, and type 2 also requires isLaunchToday().
                            continue;
                        }
                        hashMap.put("param10", String.valueOf(j));
                        trackManager2.trackEvent(next.event, next.loop, next.rate, hashMap);
                    }
                }
                trackManager2.removeExpiredEvent();
            }
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        this.tracker.started = false;
    }
}
