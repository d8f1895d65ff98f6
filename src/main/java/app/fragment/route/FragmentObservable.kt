/*
 * Emits the Fragment that the router builds for the given path and then completes, or signals an
 * error when navigation gives no Fragment. Each subscription creates a FragmentRunnable, passes it
 * to the observer as its disposable, and then runs it at once on the subscribing thread. The
 * isDisposed checks mean that an observer that already disposed receives nothing.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentObservable(private val path: String) : Observable<Fragment>() {

    inner class FragmentRunnable(
        private val observer: Observer<in Fragment>
    ) : MainThreadDisposable(), Runnable {

        override fun onDispose() {}

        override fun run() {
            // The safe cast also turns a navigation result that is not a Fragment into null, so
            // that result takes the error path too.
            val fragment = ARouter.getInstance().build(path).navigation() as? Fragment
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(
                        NullPointerException(TextHelper.appendStringChar(StringBuilder().append(StringDecoder2.decode(byteArrayOf(), 113)), path, ')'))
                    )
                }
                return
            }
            if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }
    }

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val runnable = FragmentRunnable(observer)
        observer.onSubscribe(runnable)
        runnable.run()
    }
}
