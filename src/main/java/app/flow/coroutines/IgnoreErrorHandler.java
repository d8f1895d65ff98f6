/*
 * Shared singleton Consumer whose accept only reads HostContext.INSTANCE, so any value passed to
 * it is dropped.
 */
package app.flow.coroutines;

import io.reactivex.rxjava3.functions.Consumer;

// 忽略错误
public final class IgnoreErrorHandler implements Consumer<Object> {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public final void accept(Object obj) {
        HostContext host = HostContext.INSTANCE;
    }
}
