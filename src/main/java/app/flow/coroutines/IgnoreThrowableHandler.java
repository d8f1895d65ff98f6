/*
 * Shared singleton Consumer that reads HostContext.INSTANCE and otherwise discards whatever it
 * receives, including any throwable.
 */
package app.flow.coroutines;

import io.reactivex.rxjava3.functions.Consumer;

// 忽略异常
public final class IgnoreThrowableHandler implements Consumer<Object> {

    public static final IgnoreThrowableHandler INSTANCE = new IgnoreThrowableHandler();

    @Override
    public final void accept(Object obj) {
        HostContext host = HostContext.INSTANCE;
    }
}
