/*
 * Saves a Boolean result to ResultStore.storage. On false it also warns and broadcasts an event
 * with host parameters for code 3. In every case it then logs and runs the stored Action. Unlike
 * ConsentBranchHandler, the task runs whether the result is true or false, and its Throwable
 * leaves accept.
 */
package app.flow.coroutines;

import app.common.log.AppLogKt;
import app.ad.core.AdConfigHolder2;
import lib.common.base.util.log.core.AccountRepository.StringLogger;
import app.net.util.EventDispatcher;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

// 保存结果；为 false 时上报事件，最后执行任务
public final class ConsentResultHandler implements Consumer<Object> {
    public final HostContext host;
    public final Action task;

    @Override
    public final void accept(Object value) throws Throwable {
        HostContext host = this.host;
        Action task = this.task;
        Boolean result = (Boolean) value;
        ResultStore resultStore = ResultStore.INSTANCE;
        // Unboxing here throws NullPointerException for a null result before anything is saved.
        boolean booleanValue = result;
        try {
            ResultStore.storage.save(booleanValue);
        } catch (Exception e) {
            AppLogKt.logException(e, "");
        }
        if (!result) {
            StartupState startupState = StartupState.INSTANCE;
            StringLogger logger = AdConfigHolder2.getLogger();
            // 解码字符串
            byte[] bs = {};
            logger.warn(app.util.text.TextHelper.decode(bs, 93));
            // 解码字符串
            byte[] bs1 = {};
            EventDispatcher.broadcast(app.util.text.TextHelper.decode(bs1, 73), host.buildEventParams(3));
        }
        StringLogger logger = AdConfigHolder2.getLogger();
        // 解码字符串
        byte[] bs = {};
        logger.log(app.util.text.TextHelper.decode(bs, 69));
        // Any Throwable from the task propagates through the throws clause of accept.
        task.run();
    }

    public ConsentResultHandler(HostContext host, Action task) {
        this.host = host;
        this.task = task;
    }
}
