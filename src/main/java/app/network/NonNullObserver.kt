/*
 * Observer that triggers a host sync only when the changed value is a non-null Result2.
 */
package app.network

import app.feed.link.Result2
import support.ByteStrings.StringDecoder
import support.lifecycle.Observer

class NonNullObserver<T>(val host: NetworkChecker) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value is skipped without any sync.
        if ((value as Result2?) != null) {
            this.host.performSync(StringDecoder.decrypt(byteArrayOf(), 192))
        }
    }
}
