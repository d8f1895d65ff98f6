/*
 * Handles a Boolean result. False logs a warning and broadcasts an event with host parameters for
 * code 4. True runs the stored Action and only prints any Throwable it raises.
 */
package app.flow.coroutines;

import app.ad.core.AdConfigHolder2;
import lib.common.base.util.log.core.AccountRepository.StringLogger;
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
        // The cast and unboxing mean a non-Boolean value throws ClassCastException and a null
        // throws NullPointerException before either branch runs.
        Boolean accepted = (Boolean) result;
        if (!accepted) {
            StringLogger logger = AdConfigHolder2.getLogger();
            // 解码字符串
            byte[] bs = {};
            logger.warn(app.util.text.TextHelper.decode(bs, 68));
            // 解码字符串
            byte[] bs1 = {};
            EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs1, 73), host.buildEventParams(4));
        } else {
            try {
                task.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
