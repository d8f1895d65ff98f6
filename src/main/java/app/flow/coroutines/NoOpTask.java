/*
 * Singleton Action that does nothing beyond reading HostContext.INSTANCE. StartupTask passes it to
 * FallbackStep as its first step argument.
 */
package app.flow.coroutines;

import io.reactivex.rxjava3.functions.Action;

// 空处理器 占位类
public final class NoOpTask implements Action {

    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void run() {
        HostContext host = HostContext.INSTANCE;
    }
}
