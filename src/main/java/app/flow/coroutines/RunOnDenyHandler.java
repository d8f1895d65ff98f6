package app.flow.coroutines;

import app.base.logging.core.Logs.StringLogger;
import app.net.util.EventDispatcher;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

// 为 false 时上报事件，否则执行 Runnable
public final class RunOnDenyHandler implements Consumer<Object> {
    public final HostContext host;
    public final Runnable runnable;

    public RunOnDenyHandler(HostContext host, Runnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override
    public final void accept(Object value) {
        HostContext host = this.host;
        Runnable runnable = this.runnable;
        Boolean allowed = (Boolean) value;
        if (!allowed) {
            StringLogger logger = AdConfigHolder2.getLogger();
            // 解码字符串
            byte[] bs = {};
            int i;
            for (int i1 = 33; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] ^= (byte) 18;
            logger.error(new String(bs, Charsets.o0oo0Oo));
            // 解码字符串
            byte[] bs1 = {};
            int i1;
            for (int i2 = 17; i2 >= 1; i2 = i1) {
                byte b = bs1[i2];
                i1 = i2 - 1;
                bs1[i2] = (byte) (b ^ bs1[i1]);
            }
            bs1[0] = (byte) ((byte) 73 ^ bs1[0]);
            EventDispatcher.broadcast(new String(bs1, Charsets.o0oo0Oo), host.buildEventParams(2));
        } else {
            runnable.run();
        }
    }
}
