package app.flow.coroutines;

import io.reactivex.rxjava3.functions.Action;

/** Runs the next step; if it fails, the fallback (written from StartupTask, its caller). */
public final class FallbackStep implements Action {
    public final HostContext host;
    public final Action fallback;
    public final Action next;

    public FallbackStep(HostContext host, Action fallback, Action next) {
        this.host = host;
        this.fallback = fallback;
        this.next = next;
    }

    @Override
    public void run() throws Throwable {
        try {
            next.run();
        } catch (Throwable e) {
            fallback.run();
        }
    }
}
