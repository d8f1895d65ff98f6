/*
 * Holds one result message read by Gson under the serialized names, with texts and icons for two
 * display styles, loading and finish texts, and a percent value. Nullable backing fields sit
 * behind non-null getters, so readers always get a string.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 结果提示
 */
class WinMsg: Serializable {
    /**
     * 提示标识
     */
    @SerializedName("msgId")
    var id: String = ""
    @SerializedName("msgType")
    var cateType: String = ""
    /**样式1 icon*/
    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    /**
     * An absent key keeps the empty initial value; an explicit JSON null becomes an empty string
     * here.
     */
    val icon1Uri: String
    get() {
        return _icon1Uri ?: ""
    }
    /**样式1 txt*/
    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String
    get() {
        return _text1 ?: ""
    }
    /**样式2 icon*/
    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String
    get() {
        return _icon2Uri ?: ""
    }
    /**样式2 txt*/
    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String
    get() {
        return _text2 ?: ""
    }
    /**样式2按钮文本*/
    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String
    get() {
        return _btnText1 ?: ""
    }

    /**
     * 加载的文案
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    /**
     * This backing field starts as null, so the fallback text is used both when the key is missing
     * and when it is null.
     */
    val cleaningText: String get() = _cleaningText ?: OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 165)

    /**
     * 扫描完成的文案
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String get() = _cleanAfterText?: ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 141)

    /**
     * 清理百分比
     */
    @SerializedName("per")
    var percent: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 132)


    companion object {
        private val CATE_UNLOCK: String = app.util.text.TextHelper.decode(byteArrayOf(), 51)
        @JvmField
        val CATE_HOME: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 130)
    }
}
