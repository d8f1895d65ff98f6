package app.flow.coroutines;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Action;

/** Last step of StartupTask: queues LaunchActivityTask through BundleRunTask on one Bundle (joined by their types). */
public final class FinalStep implements Action {
    public final HostContext host;

    public FinalStep(HostContext host) {
        this.host = host;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        new BundleRunTask(bundle, new LaunchActivityTask(host, bundle)).run();
    }
}
