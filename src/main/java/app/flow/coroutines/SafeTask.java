/*
 * Action wrapper that runs the wrapped Action and discards any Throwable, Errors included, so
 * callers never see a failure from it.
 */
package app.flow.coroutines;

import io.reactivex.rxjava3.functions.Action;

// 安全任务
public final class SafeTask implements Action {

    public final Action task;

    public SafeTask(Action task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Action task = this.task;
        try {
            task.run();
        } catch (Throwable e) {
            // 忽略异常
        }
    }
}
