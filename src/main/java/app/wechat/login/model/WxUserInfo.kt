/*
 * Holds WeChat OAuth token data and user profile fields that Gson maps from JSON keys such as
 * access_token and openid. It also gives value-based equality, hashing and a text form. equals and
 * hashCode use the same fourteen own fields, so instances equal by equals also hash alike. The
 * inherited errcode and errmsg are private to BaseResponse and take part in neither.
 */
package app.wechat.login.model

import app.util.text.TextHelper as BuilderStringDecoder
import app.util.text.TextHelper as StringDecoder
import com.google.gson.annotations.SerializedName
import app.util.text.TextHelper as ByteStringDecoder

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only the two
 * Long timestamps are non-null.
 */
class WxUserInfo(
        // 接口调用凭证
        @SerializedName("access_token")
        var accessToken: String? = "",

        // accessToken 接口调用凭证超时时间
        @SerializedName("expires_in")
        var expiresIn: Int? = 0,

        // 用户刷新 accessToken
        @SerializedName("refresh_token")
        var refreshToken: String? = "",

        // 授权用户唯一标识
        @SerializedName("openid")
        var openId: String? = "",

        // 用户授权的作用域
        @SerializedName("scope")
        var scope: String? = "",

        @SerializedName("unionid")
        var unionId: String? = "",

        @SerializedName("nickname")
        var nickname: String? = "",

        @SerializedName("sex")
        var sex: Int? = 1,

        @SerializedName("headimgurl")
        var headImgUrl: String? = "",

        @SerializedName("province")
        var province: String? = "",

        @SerializedName("city")
        var city: String? = "",

        @SerializedName("country")
        var country: String? = "",

        @SerializedName("createdTime")
        var createdTime: Long = 0L,

        @SerializedName("updateTime")
        var updateTime: Long = 0L
) : BaseResponse() {

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The class is final, so the is-check admits only WxUserInfo. A null other fails
                // it too.
                if (other == null || other !is WxUserInfo) return false

                // Kotlin == on nullable fields treats two nulls as equal.
                return accessToken == other.accessToken
                        && expiresIn == other.expiresIn
                        && refreshToken == other.refreshToken
                        && openId == other.openId
                        && scope == other.scope
                        && unionId == other.unionId
                        && nickname == other.nickname
                        && sex == other.sex
                        && headImgUrl == other.headImgUrl
                        && province == other.province
                        && city == other.city
                        && country == other.country
                        && createdTime == other.createdTime
                        && updateTime == other.updateTime
        }

        override fun hashCode(): Int {
                // The hash starts from accessToken's hash, or 0 when it is null.
                var hash: Int = accessToken?.hashCode() ?: 0

                // Each step multiplies by 31 and adds the next field's hash, using 0 for null, and
                // overflow wraps. For example, accessToken hash 2 and expiresIn 3 give 31*2+3 =
                // 65.
                hash = 0x1F * hash + (expiresIn?.hashCode() ?: 0)
                hash = 0x1F * hash + (refreshToken?.hashCode() ?: 0)
                hash = 0x1F * hash + (openId?.hashCode() ?: 0)
                hash = 0x1F * hash + (scope?.hashCode() ?: 0)
                hash = 0x1F * hash + (unionId?.hashCode() ?: 0)
                hash = 0x1F * hash + (nickname?.hashCode() ?: 0)
                hash = 0x1F * hash + (sex?.hashCode() ?: 0)
                hash = 0x1F * hash + (headImgUrl?.hashCode() ?: 0)
                hash = 0x1F * hash + (province?.hashCode() ?: 0)
                hash = 0x1F * hash + (city?.hashCode() ?: 0)
                hash = 0x1F * hash + (country?.hashCode() ?: 0)
                // The non-null Long timestamps hash directly, by xor of their high and low halves,
                // so 0L gives 0.
                hash = 0x1F * hash + createdTime.hashCode()
                hash = 0x1F * hash + updateTime.hashCode()

                return hash
        }

        override fun toString(): String {
                // Label and value alternate for each field in declaration order. Null values
                // append as the text null.
                val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 198)).append(accessToken)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 221)).append(expiresIn)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 250)).append(refreshToken)
                        .append(StringDecoder.decode(byteArrayOf(), 215)).append(openId)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(scope)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 170)).append(unionId)
                        .append(StringDecoder.decode(byteArrayOf(), 239)).append(nickname)
                        .append(StringDecoder.decode(byteArrayOf(), 151)).append(sex)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 249)).append(headImgUrl)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 3)).append(province)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 10)).append(city)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 107)).append(country)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 73)).append(createdTime)
                        .append(StringDecoder.decode(byteArrayOf(), 249)).append(updateTime)
                // The finished builder goes to appendAndBuild with a one-byte array and a number,
                // and its returned String is the result.
                return BuilderStringDecoder.appendAndBuild(byteArrayOf(-59), 236, builder)
        }
}
