/*
 * Serves as an RxJava onError callback that drops every throwable it gets.
 */
package app.cleanup.point.viewmodel

internal object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(ex : Throwable) {
        // 忽略异常
    }

}
