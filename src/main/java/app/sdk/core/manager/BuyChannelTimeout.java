/*
 * Delayed task that, when run, reports result -1 to the given CoreManager's result listeners.
 */
package app.sdk.core.manager;

public class BuyChannelTimeout implements Runnable {
    
    public final CoreManager manager;
    
    @Override
    public void run() {
        manager.notifyResults(-1);
    }
    
    public BuyChannelTimeout(CoreManager paramCoreManager) {
        manager = paramCoreManager;
    }
}
