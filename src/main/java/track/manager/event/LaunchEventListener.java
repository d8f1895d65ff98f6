/*
 * On the "launch" report, rebuilds one TrackManager per registered callback type, wires each to an
 * EventDispatcher and initializes it, then replays the launch to the type-0 tracker.
 */
package track.manager.event;

import java.util.Map;

import app.sdk.common.util.PrefsStore;

public class LaunchEventListener implements TrackManager.TrackListener {
    public final EventManager manager;

    @Override // track.manager.event.TrackManager.TrackListener
    public void onCfgParsed(int i) {
    }

    public LaunchEventListener(EventManager eventManager) {
        this.manager = eventManager;
    }

    @Override // track.manager.event.TrackManager.TrackListener
    public void onReport(String str, int i, Map<String, String> map) {
        if (str.equals("launch")) {
            this.manager.trackers.clear();
            // The enable flag is set to 1 before the thread starts, so later launches skip the
            // persona upload while the person flag stays 1.
            if (PrefsStore.getInt("sdk_track_person_flag", 0) == 1 && PrefsStore.getInt("sdk_track_person_enable", 0) == 0) {
                PrefsStore.putInt("sdk_track_person_enable", 1);
                new PersonaUpdateThread().start();
            }
            for (Integer num : this.manager.callbacks.keySet()) {
                TrackManager trackManager = new TrackManager(num.intValue());
                trackManager.listener = new EventDispatcher(this.manager);
                this.manager.trackers.put(num, trackManager);
                trackManager.init();
            }
            // Only type 0 receives the launch report; other types are just initialized.
            if (!this.manager.trackers.containsKey(0) || this.manager.trackers.get(0) == null) {
                return;
            }
            this.manager.trackers.get(0).report("launch", map);
        }
    }
}
