/*
 * Routes each TrackManager's reports to the EventCallback registered under that tracker's type in
 * EventManager, and counts config-parsed notices to fire the manager's ready callback.
 */
package track.manager.event;

import java.util.Map;

public class EventDispatcher implements TrackManager.TrackListener {
    public final EventManager manager;

    public EventDispatcher(EventManager eventManager) {
        this.manager = eventManager;
    }

    @Override // track.manager.event.TrackManager.TrackListener
    public void onReport(String str, int i, Map<String, String> map) {
        // Uses the current() singleton rather than the manager field; a report for a type with no
        // callback is dropped.
        EventManager current = EventManager.current();
        if (current.callbacks.size() <= 0 || current.callbacks.get(Integer.valueOf(i)) == null) {
            return;
        }
        current.callbacks.get(Integer.valueOf(i)).onEvent(str, map);
    }

    @Override // track.manager.event.TrackManager.TrackListener
    public void onCfgParsed(int i) {
        // readyFlags is keyed by type, so a repeated notice for one type does not raise the count.
        this.manager.readyFlags.put(Integer.valueOf(i), 1);
        // Notify once every registered tracker has parsed its config
        if (this.manager.readyFlags.size() != this.manager.callbacks.size() || this.manager.readyCallback == null) {
            return;
        }
        this.manager.readyCallback.onReady();
    }
}
