/*
 * Keeps one shared holder of app lifecycle flags that any class can reach through getInstance. The
 * flags are atomic or volatile, so a write on one thread is seen by reads on others. isLoaded and
 * isInitialized read two of them.
 */
package app.cache;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppStateHolder {
    public static AppStateHolder instance;

    public long mLastTime = 0;

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile boolean ready = false;
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Creates the holder on the first call and returns that same object afterwards, unless the
     * public instance field is reassigned.
     */
    public static AppStateHolder getInstance() {
        if (instance == null) {
            instance = new AppStateHolder();
        }
        return instance;
    }

    public boolean isLoaded() {
        return loaded.get();
    }

    public boolean isInitialized() {
        return initialized.get();
    }

}
