package app.flow.coroutines;

import app.base.logging.core.Logs.StringLogger;
import app.net.util.EventDispatcher;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

// 为 false 时上报事件，否则执行任务
public final class ConsentBranchHandler implements Consumer<Object> {
    public final HostContext host;
    public final Action task;

    public ConsentBranchHandler(HostContext host, Action task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void accept(Object result) {
        HostContext host = this.host;
        Action task = this.task;
        Boolean accepted = (Boolean) result;
        if (!accepted) {
            StringLogger logger = AdConfigHolder2.getLogger();
            // 解码字符串
            byte[] bs = {};
            int i;
            for (int i1 = 10; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] = (byte) ((byte) 68 ^ bs[0]);
            logger.warn(new String(bs, Charsets.o0oo0Oo));
            // 解码字符串
            byte[] bs1 = {};
            int i1;
            for (int i2 = 17; i2 >= 1; i2 = i1) {
                byte b = bs1[i2];
                i1 = i2 - 1;
                bs1[i2] = (byte) (b ^ bs1[i1]);
            }
            bs1[0] = (byte) ((byte) 73 ^ bs1[0]);
            EventDispatcher.broadcast(new String(bs1, Charsets.o0oo0Oo), host.buildEventParams(4));
        } else {
            try {
                task.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
