package app.flow.coroutines

import lib.common.base.util.log.core.AccountRepository
import app.util.text.TextHelper

object LockSettings {
    @JvmField
    val primaryKey: String

    init {
        val primaryBytes = byteArrayOf()
        primaryKey = TextHelper.decode(primaryBytes, 44)
    }

    @JvmField
    val secondaryKey: String = byteArrayOf(-64, -84).let { TextHelper.decode(it, 181) }
    @JvmField
    val tertiaryKey: String = byteArrayOf(-57, -81).let { TextHelper.decode(it, 172) }
    @JvmField
    val quaternaryKey: String = byteArrayOf(15, 110).let { TextHelper.decode(it, 123) }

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
    fun getSecondaryStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(tertiaryKey)
    }

    fun getTertiaryStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(secondaryKey)
    }

    fun getQuaternaryStore(): AccountRepository.StringLogger {
        return AccountRepository.getLogger(quaternaryKey)
    }
}
