/*
 * Inverse gate on a Boolean. True broadcasts an event with host parameters for code 1301 and skips
 * the task. False runs the stored Action and lets its Throwable escape accept.
 */
package app.flow.coroutines;

import app.net.util.EventDispatcher;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

// 为 true 时上报事件，否则执行任务
public final class FlagGatedTask implements Consumer<Object> {

    public final HostContext host;

    public final Action task;

    @Override
    public final void accept(Object obj) throws Throwable {
        HostContext host = this.host;
        Action task = this.task;
        // A null value fails on unboxing in the if test below.
        Boolean flag = (Boolean) obj;
        if (flag) {
            // 解码字符串
            byte[] bs = {};
            EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs, 73), host.buildEventParams(1301));
        } else {
            task.run();
        }
    }

    public FlagGatedTask(HostContext host, Action task) {
        this.host = host;
        this.task = task;
    }
}
