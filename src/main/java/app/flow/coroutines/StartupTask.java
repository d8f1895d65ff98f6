/*
 * Logs a message, clears host.pendingStart, then builds a chain of steps and runs its entry,
 * printing any Throwable. The chain is built from the last step outward: FinalStep inside
 * InnerStep inside OuterStep. FallbackStep holds the no-op task and the outer step, is wrapped by
 * SafeTask, and is handed to StartupEntryStep.
 */
package app.flow.coroutines;

import app.ad.core.AdConfigHolder2;
import lib.common.base.util.log.core.AccountRepository.StringLogger;
import kotlin.text.Charsets;

// 启动流程
public final class StartupTask implements Runnable {
    public final HostContext host;

    public StartupTask(HostContext host) {
        this.host = host;
    }

    @Override
    public final void run() {
        HostContext host = this.host;
        NoOpTask noOpTask = NoOpTask.INSTANCE;
        StringLogger logger = AdConfigHolder2.getLogger();
        // 解码字符串
        byte[] bs = {};
        logger.log(app.util.text.TextHelper.decode(bs, 237));
        // pendingStart is cleared before the chain runs, so it stays false even if a step throws.
        host.pendingStart = false;
        FinalStep finalStep = new FinalStep(host);
        InnerStep innerStep = new InnerStep(host, finalStep);
        OuterStep outerStep = new OuterStep(host, innerStep);
        FallbackStep fallbackStep = new FallbackStep(host, noOpTask, outerStep);
        SafeTask safeTask = new SafeTask(fallbackStep);
        StartupEntryStep entryStep = new StartupEntryStep(host, safeTask);
        try {
            entryStep.run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
