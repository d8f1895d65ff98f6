/*
 * Decodes four keys once and hands out the AccountRepository loggers they name. Properties and
 * init blocks run in textual order, so primaryKey is set before the other keys. The getters
 * therefore all reuse the same names. getLockScreenStore and getStoreKeyOne return the same
 * primaryKey logger.
 */
package app.flow.coroutines

import lib.common.base.util.log.core.AccountRepository
import app.strings.StringDecoder as StringCodec
import app.util.text.TextHelper

object LockSettings {
    @JvmField
    val primaryKey: String

    init {
        val primaryBytes = byteArrayOf()
        primaryKey = TextHelper.decode(primaryBytes, 44)
    }

    @JvmField
    val secondaryKey: String = byteArrayOf(-64, -84).let { StringCodec.decode(it, 181, it, Charsets.UTF_8) }
    @JvmField
    val tertiaryKey: String = byteArrayOf(-57, -81).let { StringCodec.decode(it, 172, it, Charsets.UTF_8) }
    @JvmField
    val quaternaryKey: String = byteArrayOf(15, 110).let { StringCodec.decode(it, 123, it, Charsets.UTF_8) }

    init {
        val unusedBytes = byteArrayOf()
        TextHelper.decode(unusedBytes, 250)
    }

    @JvmStatic
    fun getLockScreenStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(primaryKey)
    }
    fun getStoreKeyOne() = AccountRepository.getLogger(primaryKey)
    @JvmStatic
    fun buildSingleEntryMap(value: Int): Map<String, String> {
        return mapOf(TextHelper.decode(byteArrayOf(), 216) to value.toString())
    }
    /**
     * Looks up the logger named by tertiaryKey.
     */
    fun getSecondaryStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(tertiaryKey)
    }

    /**
     * Looks up the logger named by secondaryKey.
     */
    fun getTertiaryStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(secondaryKey)
    }

    fun getQuaternaryStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(quaternaryKey)
    }
}
