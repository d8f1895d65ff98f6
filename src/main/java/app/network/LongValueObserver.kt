/*
 * Observer that casts each change to a nullable Long, ignores it, and triggers a host sync.
 */
package app.network

import com.secure.text.codec.bytes.ByteDecoder
import support.lifecycle.Observer

class LongValueObserver<T>(val host: NetworkChecker) : Observer<T> {
    override fun onChanged(value: T) {
        val value = value as Long?
        this.host.performSync(ByteDecoder.decode(byteArrayOf(), 235))
    }
}
