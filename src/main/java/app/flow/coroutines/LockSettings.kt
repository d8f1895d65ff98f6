package app.flow.coroutines

import app.base.codec.ByteCodec
import app.base.store.AccountStore
import app.strings.codec.StringCodec
import app.util.text.TextHelper

object LockSettings {
    @JvmField
    val primaryKey: String

    init {
        val primaryBytes = byteArrayOf()
        ByteCodec.xorInPlace(primaryBytes, 44)
        primaryKey = String(primaryBytes, Charsets.UTF_8)
    }

    @JvmField
    val secondaryKey: String = byteArrayOf(-64, -84).let { StringCodec.decode(it, 181, it, Charsets.UTF_8) }
    @JvmField
    val tertiaryKey: String = byteArrayOf(-57, -81).let { StringCodec.decode(it, 172, it, Charsets.UTF_8) }
    @JvmField
    val quaternaryKey: String = byteArrayOf(15, 110).let { StringCodec.decode(it, 123, it, Charsets.UTF_8) }

    init {
        val unusedBytes = byteArrayOf()
        ByteCodec.xorInPlace(unusedBytes, 250)
        String(unusedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun getLockScreenStore(): AccountStore.AccountRepository {
        return AccountStore.of(primaryKey)
    }
    fun getStoreKeyOne() = AccountStore.of(primaryKey)
    @JvmStatic
    fun buildSingleEntryMap(value: Int): Map<String, String> {
        return mapOf(TextHelper.decode(byteArrayOf(), 216) to value.toString())
    }
    fun getSecondaryStore(): AccountStore.AccountRepository {
        return AccountStore.of(tertiaryKey)
    }

    fun getTertiaryStore(): AccountStore.AccountRepository {
        return AccountStore.of(secondaryKey)
    }

    fun getQuaternaryStore(): AccountStore.AccountRepository {
        return AccountStore.of(quaternaryKey)
    }
}
