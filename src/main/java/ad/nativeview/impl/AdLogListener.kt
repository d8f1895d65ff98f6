/*
 * Turns ad callbacks from ADManager into log lines sent through AdSourceName.log. Each override
 * starts its message with describeParam, which flattens an ADParam into one string, then adds a
 * result, status or error part. The class holds no state, so the one instance from lazyInstance
 * can serve every callback.
 */
package ad.nativeview.impl

import app.logging.log
import ad.splash.wrapper.AdSourceName
import com.vimedia.ad.common.AdLoadError
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

class AdLogListener : ADManager.o0oo0Oo {

	companion object {
		@JvmField
		val lazyInstance: Lazy<AdLogListener> = lazy {AdLogListener()}

		init {
			OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 53)
		}
	}

	/**
	 * Only SUCCESS takes the short branch; any other result, null included, logs the parameter
	 * summary followed by the load error.
	 */
	override fun oo0oo00(adParam: ADParam?, adResult: ADResult?, adLoadError: AdLoadError?) {
		if(adResult == ADResult.SUCCESS) {
			AdSourceName.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 9), ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 92) + describeParam(adParam))
		} else {
			// When adLoadError is null, the safe call yields null and string concatenation writes
			// it as the text null.
			AdSourceName.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 249), OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 154) + describeParam(adParam) + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 253) + adLoadError?.describe())
		}
	}

	override fun o0oo0Oo(adParam: ADParam?) {
		AdSourceName.log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 168), OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 68) + describeParam(adParam))
	}

	override fun oooOO0Oo(adParam: ADParam?) {
	}

	override fun o00ooO0O(adParam: ADParam?, statusCode: Int) {
		val text = StringBuilder()
			.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 224))
			.append(describeParam(adParam))
			.append(' ')

		// Known status codes map to a label, and the raw code is always appended in brackets, so
		// an unlisted code such as 99 still shows as [99] after an empty label.
		text.append(
			when(statusCode) {
				ADParam.ADItemStaus_Loading -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 210)
				ADParam.ADItemStaus_LoadFail -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 26)
				ADParam.ADItemStaus_LoadSuccess -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 171)
				ADParam.ADItemStaus_LoadUnknow -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 41)
				ADParam.ADItemStaus_Opening -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 147)
				ADParam.ADItemStaus_Opened -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 192)
				ADParam.ADItemStaus_Closing -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 30)
				ADParam.ADItemStaus_Closed -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 186)
				else -> ""
			}
		).append("[").append(statusCode).append(']').append(' ')

		var errorText = ""
		// Error detail is gathered only for the load-fail status; every other status leaves
		// errorText empty.
		if(statusCode==ADParam.ADItemStaus_LoadFail) {
			// 追加加载失败的详细错误信息
			val loadError = adParam!!.loadError
			if(loadError != null) {
				val builder = StringBuilder()
				builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 37))
				// Code, message, detail and extra are each added only when non-empty, so a missing
				// field leaves none of its surrounding text behind.
				if(!loadError.code.isNullOrEmpty()) {
					builder.append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 245)).append(loadError.code).append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 4))
				}
				if(!loadError.message.isNullOrEmpty()) {
					builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 67)).append(loadError.message).append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 137))
				}
				if(!loadError.detail.isNullOrEmpty()) {
					builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 241)).append(loadError.detail).append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 149))
				}
				if(!loadError.extra.isNullOrEmpty()) {
					builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 71)).append(loadError.extra)
				}
				// errorText is set only when loadError exists; otherwise the log line ends after
				// the bracketed status code.
				errorText = app.util.text.TextHelper.buildDecoded(byteArrayOf(), 235, builder)
			}
		}
		AdSourceName.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 150), text.append(errorText).toString())
	}

	/**
	 * 描述广告信息参数
	 */
	fun describeParam(adParam: ADParam?): String {
		// A null parameter gets a fixed placeholder instead of field values.
		if(adParam == null) {
			return ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 110)
		}
		// Joins positionName, type, strategyName, platformName, id and ecpm in that order, each
		// after its own separator.
		return OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 183) + adParam.positionName + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
			byteArrayOf(), 137
		) + adParam.type + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 245) + adParam.strategyName + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(
			byteArrayOf(), 51
		) + adParam.platformName + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 210) + adParam.id + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 27) + adParam.ecpm
	}
}
