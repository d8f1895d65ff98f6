package app.flow.coroutines;

import app.base.logging.core.Logs.StringLogger;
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
        int i;
        for (int i1 = 16; i1 >= 1; i1 = i) {
            byte b = bs[i1];
            i = i1 - 1;
            bs[i1] = (byte) (b ^ bs[i]);
        }
        bs[0] = (byte) ((byte) 237 ^ bs[0]);
        logger.log(new String(bs, Charsets.o0oo0Oo));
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
