/*
 * Consumer of a Boolean. False logs an error and broadcasts an event with host parameters for code
 * 2. True runs the stored Runnable directly on the calling thread.
 */
package app.flow.coroutines;

import app.ad.core.AdConfigHolder2;
import lib.common.base.util.log.core.AccountRepository.StringLogger;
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
        // A non-Boolean fails this cast, and null fails the unboxing in the test below.
        Boolean allowed = (Boolean) value;
        if (!allowed) {
            StringLogger logger = AdConfigHolder2.getLogger();
            // 解码字符串
            byte[] bs = {};
            logger.error(app.util.text.TextHelper.decode(bs, 18));
            // 解码字符串
            byte[] bs1 = {};
            EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs1, 73), host.buildEventParams(2));
        } else {
            // Unchecked exceptions from the runnable propagate out of accept unchanged.
            runnable.run();
        }
    }
}
