/*
 * Routes key and value pairs to EventDispatcher.instance through TextHelper. Each save method gets
 * an object from TextHelper.createProviderFromKey, puts its arguments under names returned by
 * decode or decrypt, then hands that object and the dispatcher to TextHelper.putAndClearFromBytes.
 */
package app.security.settings

import android.content.Context
import app.base.AppComponentHolder
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

object SettingsStore {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun saveEntry(key: String, value: String?) {
        // apply returns the same object, so also receives it only after both puts are done.
        TextHelper.createProviderFromKey(byteArrayOf(), 205, value).apply {
            put(StringDecoder2.decode(byteArrayOf(), 31), key)
            put(StringDecryptor.decrypt(byteArrayOf(), 49), value)
        }.also { TextHelper.putAndClearFromBytes(byteArrayOf(), 3, EventDispatcher.instance, it) }
    }

    fun saveValue(key: String?) {
        // Only the key is stored, and the key rather than a value goes to createProviderFromKey.
        TextHelper.createProviderFromKey(byteArrayOf(), 242, key).apply {
            put(StringDecoder2.decode(byteArrayOf(), 116), key)
        }.also { TextHelper.putAndClearFromBytes(byteArrayOf(), 208, EventDispatcher.instance, it) }
    }

    fun saveAndNotify(key: String, value: String?) {
        TextHelper.createProviderFromKey(byteArrayOf(), 214, value).apply {
            put(StringDecryptor.decrypt(byteArrayOf(), 242), key)
            put(StringDecryptor.decrypt(byteArrayOf(), 51), value)
        }.also { TextHelper.putAndClearFromBytes(byteArrayOf(), 169, EventDispatcher.instance, it) }
    }

    fun clearAll() {
        // No object is built here; only the decrypted name goes to notifyChanged.
        EventDispatcher.instance.notifyChanged(StringDecryptor.decrypt(byteArrayOf(), 135))
    }
}
