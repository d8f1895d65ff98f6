package app.flow.coroutines;

import io.reactivex.rxjava3.functions.Action;

/** A step of StartupTask: runs the next one (written from its caller; no file gives it more). */
public final class InnerStep implements Action {
    public final HostContext host;
    public final Action next;

    public InnerStep(HostContext host, Action next) {
        this.host = host;
        this.next = next;
    }

    @Override
    public void run() throws Throwable {
        next.run();
    }
}
