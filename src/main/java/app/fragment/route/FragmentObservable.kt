package app.fragment.route

import androidx.fragment.app.Fragment
import app.util.codec.StringDecoder2
import app.util.text.TextHelper
import ooO0o0oO.OooO0oo.o0oo0Oo.o0oo0Oo.o00ooO0O.o0oo0Oo
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.o0Ooooo0_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo.o00ooO0O

class FragmentObservable(private val path: String) : oooOoo0O_2<Fragment>() {

    inner class FragmentRunnable(
        private val observer: o0Ooooo0_2<in Fragment>
    ) : o00ooO0O(), Runnable {

        override fun o0oo0Oo() {}

        override fun run() {
            val fragment = o0oo0Oo.o00ooO0O().o0oo0Oo(path).navigation() as? Fragment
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

    override fun o0OOoO0O(observer: o0Ooooo0_2<in Fragment>) {
        val runnable = FragmentRunnable(observer)
        observer.onSubscribe(runnable)
        runnable.run()
    }
}
