/*
 * Passes FragmentProvider calls to the implementation stored in the inherited ValueHolder value,
 * and logs each call through HomeTab. When no implementation is set, createFragment logs an error
 * and returns null. In the same case, observeReady logs an error and answers the callback with
 * false, so the callback is still called. The constructor is private, and getInstance returns the
 * one lazily built instance.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.feed.link.Callback2 as Callback
import app.manager.ValueHolder
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor

class FragmentProviderImpl private constructor() : ValueHolder<FragmentProvider>(), FragmentProvider {

    override fun createFragment(direction: Int, tab: String): Fragment? {
        HomeTab.info(
            ByteDecoder.decode(ByteArray(0), 97),
            StringDecryptor.decrypt(ByteArray(0), 86) + direction
        )
        // Reading value into a local once means the null check and the delegated call use the same
        // provider, even if value is replaced between them.
        val currentValue = value
        return if (currentValue != null) {
            currentValue.createFragment(direction, tab)
        } else {
            HomeTab.error(
                ByteDecoder.decode(ByteArray(0), 8),
                StringDecryptor.decrypt(ByteArray(0), 231)
            )
            null
        }
    }

    override fun observeReady(callback: Callback<Boolean>) {
        HomeTab.info(
            ByteDecoder.decode(ByteArray(0), 222),
            StringDecryptor.decrypt(ByteArray(0), 131)
        )
        val currentValue = value
        if (currentValue != null) {
            currentValue.observeReady(callback)
        } else {
            HomeTab.error(
                StringDecryptor.decrypt(ByteArray(0), 97),
                ByteDecoder.decode(ByteArray(0), 233)
            )
            // Without this call, a caller waiting for readiness would never be answered when no
            // provider is set.
            callback.accept(false)
        }
    }

    companion object {
        init {
            // The decoded value is discarded.
            ByteDecoder.decode(ByteArray(0), 128)
        }

        private val single: FragmentProviderImpl by lazy { FragmentProviderImpl() }

        fun getInstance(): FragmentProviderImpl = single
    }
}
