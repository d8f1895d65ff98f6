/*
 * Fetches award settings once and parses their text fields into floats. Fields that are missing or
 * malformed fall back to defaults. The primary value is kept as a cache and is published to both a
 * LiveValue relay and the caller's callback. The response's decimal count sets a scale factor.
 * resolveUnit separately picks a unit from the current EventReporter model.
 */
package app.award.settings.presenter

import ByteTransform.decoding.StringDecryptor
import ByteTransform.state.LiveValue
import app.base.lib.common.data.source.AssetImportHelper
import app.base.AppComponentHolder
import app.base.lib.common.log.factory.impl.StringLogger
import app.base.lib.common.log.factory.logger
import app.json.JsonParser2
import app.ui.coin.EventReporter
import app.support.text.codec.helper.DecoderHelper
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oOOO000O_2

class DecimalSettingsPresenter {
    val view : StringLogger
        get() = logger(StringDecryptor(byteArrayOf(),100))
    //小数转换
    private var unitScale: Float =0f

    private var defaultPrimary: Float = 0f
    private var defaultSecondary: Float = 100f
    private var defaultTertiary: Float = 100f
    private var defaultDecimal: Decimal = Decimal.THREE_DECIMAL

    private var selectedUnit: SizeCalculator? = null
    private var defaultUnit: SizeCalculator? = null

    /**
     * Maps the Decimal ordinal to a scale factor, so ordinal 2 gives 100f and ordinal 3 gives
     * 1000f. Any ordinal above 3 throws.
     */
    private fun applyDecimalScale(decimal: Decimal) {
        unitScale = when (decimal.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }
    private val disposables = CompositeDisposable()
    private val valueRelay = LiveValue<Float>()
    /**
     * Acts as the cache for loadAwardValues. 0f counts as not loaded, so a fetched or default
     * value of 0 triggers a new request on the next call.
     */
    private var primaryValue = 0f

    fun resolveUnit(): SizeCalculator? {
        // Modes 0..4 use the default unit, mode 5 clears it, any other mode keeps the current one.
        when (EventReporter.model.ordinal) {
            0, 1, 2, 3, 4 -> selectedUnit = defaultUnit
            5 -> selectedUnit = null
        }
        return selectedUnit
    }

    private val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    /**
     * A nonzero cached value is returned synchronously. Otherwise the request runs and the
     * callback fires on the main thread, whether the result is non-null, null or an error.
     */
    fun loadAwardValues(callback: (Float) -> Unit) {

        if (primaryValue != 0f) {
            callback(primaryValue)
            return
        }

        if (disposables == null) return

        val address = DecoderHelper.decode(byteArrayOf(),118)

        // Fetches from the decoded address and parses the body into a DebugLog with JsonParser2.
        val observable: oOOO000O_2<DebugLog> =  AssetImportHelper.service().fetch(address).o0Oo00oO(JsonParser2(address, DebugLog::class.java))

        val disposable = observable.OooO0oo(AndroidSchedulers.mainThread())
            .ooOo0ooO(
                { result ->
                if (result != null) {
                    // A null or unparsable source falls back to defaultPrimary. For example, "abc"
                    // throws NumberFormatException, which is caught, giving 0f.
                    primaryValue = try {
                        result.source?.toFloat() ?: defaultPrimary
                    } catch (e: Exception) {
                        view.debug(StringDecryptor(byteArrayOf(),26) + e.message)
                        defaultPrimary
                    }
                    // Uses the first of the first four Decimal constants whose unit equals the
                    // response count. With no match it uses THREE_DECIMAL.
                    applyDecimalScale(
                        Decimal.values()
                        .take(4)
                        .firstOrNull { it.unit == result.count }
                        ?: Decimal.THREE_DECIMAL)
                    // Unlike the primary value, a failed parse here keeps the previous value,
                    // which starts at 100f.
                    defaultSecondary = try {
                        result.title?.toFloat() ?: defaultSecondary
                    } catch (e: Exception) {
                        view.debug(StringDecryptor(byteArrayOf(),89) + e.message)
                        defaultSecondary
                    }
                    defaultTertiary = try {
                        result.author?.toFloat() ?: defaultTertiary
                    } catch (e: Exception) {
                        view.debug(DecoderHelper.decode(byteArrayOf(),42) + e.message)
                        defaultTertiary
                    }
                    // The relay is set before the callback runs, so observers and the caller
                    // receive the same number.
                    valueRelay.setValue(primaryValue)
                    view.debug(DecoderHelper.decode(byteArrayOf(),30) + primaryValue)
                    callback(primaryValue)
                } else {
                    primaryValue = defaultPrimary
                    callback(primaryValue)
                }
            },
                { error ->
                view.error(StringDecryptor(byteArrayOf(),224)+error.message)
                primaryValue = defaultPrimary
                callback(primaryValue)
            })
        // The subscription is tracked in the shared CompositeDisposable.
        disposables.add(disposable)
    }

    companion object {
        init {
            // The decoded value is not used.
            StringDecryptor(byteArrayOf(), 17)
        }
    }
}
