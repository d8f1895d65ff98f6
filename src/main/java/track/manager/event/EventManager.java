/*
 * Singleton registry, obtained through BaseManager, holding per-type event callbacks, their
 * TrackManagers and config-ready flags.
 */
package track.manager.event;

import java.util.HashMap;
import java.util.Map;

import app.sdk.common.manager.BaseManager;

public class EventManager extends BaseManager {
    /**
     * Keys are tracker types; on launch one TrackManager is built per key, and readyCallback waits
     * for one ready flag per key.
     */
    public HashMap<Integer, EventCallback> callbacks = new HashMap<>();
    public ReadyCallback readyCallback = null;
    public final HashMap<Integer, TrackManager> trackers = new HashMap<>();
    public HashMap<Integer, Integer> readyFlags = new HashMap<>();

    public interface EventCallback {
        void onEvent(String str, Map<String, String> map);
    }

    public interface ReadyCallback {
        void onReady();
    }

    public static EventManager current() {
        return (EventManager) BaseManager.getInstance(EventManager.class);
    }

    public void addCallback(int i, EventCallback eventCallback) {
        this.callbacks.put(Integer.valueOf(i), eventCallback);
    }
}
