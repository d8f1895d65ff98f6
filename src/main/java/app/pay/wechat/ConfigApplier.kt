/*
 * Receives a social-login result and copies its fields into a `WxUserInfo`, then marks the manager
 * authorized and passes the info to `userInfoCallback` with code 200. Only when both the access
 * token and the refresh token are present does it stamp creation and update times. It then stores
 * the info as JSON through `DownloadTask` on the manager's io scheduler, with
 * `UserInfoSavedHandler.INSTANCE` passed along.
 */
package app.pay.wechat

import app.sdk.social.BaseResult
import app.sdk.social.ResultCallback
import app.infra.support.lib.zenretra.room.DownloadTask
import app.infra.support.lib.log.factory.LoggerFactory
import app.wechat.login.model.WxUserInfo
import app.strings.codec.text.decoder.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o0Oo00oO.o0oo0Oo
import shared.crypto.StringDecryptor

class ConfigApplier(
    val manager: WXManager,
    val config: WxUserInfo
) : ResultCallback {

    override fun onResult(result: BaseResult?) {
        // A null result only logs an error, leaving `config` and the manager unchanged.
        if (result == null) {
            WXManager.Companion.log(WXManager.Companion).error(StringDecryptor.decrypt(byteArrayOf(), 1))
            return
        }

        val flat = HashMap<String, Any?>()
        // The result fills `flat`, and each field below is read by key and cast to `String?`, so a
        // missing key gives null.
        result.fillMap(flat)
        WXManager.Companion.log(WXManager.Companion).debug(StringDecoder.decode(byteArrayOf(), 164) + flat + "]")

        config.accessToken = flat[StringDecryptor.decrypt(byteArrayOf(), 127)] as String?
        config.openId = flat[StringDecoder.decode(byteArrayOf(), 82)] as String?
        config.unionId = flat[StringDecryptor.decrypt(byteArrayOf(), 130)] as String?
        config.headImgUrl = flat[StringDecryptor.decrypt(byteArrayOf(), 31)] as String?
        config.nickname = flat[StringDecryptor.decrypt(byteArrayOf(), 55)] as String?

        // an unparsable value falls back to 1
        config.sex = try {
            // A missing key gives null rather than 1, and a non-String value is also caught and
            // becomes 1.
            val sexStr = flat[StringDecryptor.decrypt(byteArrayOf(), 194)] as String?
            sexStr?.toInt()
        } catch (e: Exception) {
            1
        }

        config.country = flat[StringDecryptor.decrypt(byteArrayOf(), 136)] as String?
        config.province = flat[StringDecoder.decode(byteArrayOf(), 102)] as String?
        config.city = flat[StringDecoder.decode(byteArrayOf(), 104)] as String?

        manager.setAuthorized(true)
        // The callback sees `config` before any timestamps below are set.
        manager.userInfoCallback?.onResult(200, config)
        manager.setAuthorized(true)

        // `refreshToken` is not assigned here, so it must already be on `config` for the save to
        // happen.
        if (config.accessToken == null || config.refreshToken == null) return
        // `createdTime` is set only on the first save, while `updateTime` changes on every save.
        if (config.createdTime == 0L) {
            config.createdTime = System.currentTimeMillis()
        }
        config.updateTime = System.currentTimeMillis()

        try {
            val serialized = manager.gsonLazy.value.toJson(config)
            o0oo0Oo.oOOoOOO(
                DownloadTask.instance()
                    .put(StringDecoder.decode(byteArrayOf(), 168), serialized)
                    .oooOO0Oo(manager.schedulers().io()),
                null, UserInfoSavedHandler.INSTANCE, 1
            )
        } catch (e: Exception) {
            // Serialization or store errors are logged with their message and not rethrown.
            LoggerFactory.getLogger(StringDecryptor.decrypt(byteArrayOf(), 169))
                .error(StringDecryptor.decrypt(byteArrayOf(), 243) + e.message)
        }
    }
}
