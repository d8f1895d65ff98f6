/*
 * Wraps a status code, an optional message and an optional payload of any type. isSuccess reads
 * only the code, and equality, hashing and printing cover all three values.
 */
package app.feed.link

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as ByteTransform

/**
 * 結果コード・メッセージ・データをまとめた汎用レスポンス（code が 0 なら成功）
 */
class Result2<T>(
	var code:Int,
    var message: String? = null,
    var data:T? = null
) {
    /**
     * Any nonzero code, positive or negative, counts as failure regardless of message or data.
     */
    val isSuccess:Boolean
        get() = code == 0
	
	override fun equals(other: Any?): Boolean {
		// The check against Result2<*> ignores the type argument, so results of different T are
		// equal whenever their code, message and data are equal.
		return this === other || (if (other is Result2<*>) {
			 code == other.code &&
					message == other.message &&
					data == other.data
		}else false)
	}
	
	override fun hashCode(): Int {
		return (code * 31 + (message?.hashCode() ?: 0)) * 31 + (data?.hashCode() ?: 0)
	}
	
	override fun toString(): String {
        // The builder holds the code and message, and data plus ')' are passed on to be appended
        // after them.
        return TextHelper.appendWithSuffix(StringBuilder()
                .append(app.util.text.TextHelper.decode(byteArrayOf(), 184)).append(code)
                .append(app.util.text.TextHelper.decode(byteArrayOf(), 51)).append(message)
                .append(app.util.text.TextHelper.decode(byteArrayOf(), 215)), data, ')')
    }

    /**
     * The empty companion lets extension functions be declared on Result2 itself.
     */
    companion object
}
