/*
 * Classifies integer result codes by converting them to CFGCODE entries and comparing the result
 * against specific constants.
 */
package app.launch.mapping

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import app.api.config.contract.ResultCheckApi

class ResultChecker : ResultCheckApi {

    override fun isSuccess(code: Int): Boolean =
        code.toConfigCode() == CFGCODE.SUCCESS

    override fun isExpired(code: Int): Boolean =
        code.toConfigCode() == CFGCODE.FAIL_EXPIRES

    override fun isTasking(code: Int): Boolean =
        code.toConfigCode() == CFGCODE.FAIL_TASKING

    // Matches CFGCODE entries by their ordinal
    override fun isRetryable(code: Int): Boolean =
        when (code.toConfigCode().ordinal) {
            // Ordinals 3 through 6 and ordinal 8 count as retryable; any other ordinal, including
            // 7, does not.
            3,
            4,
            5,
            6,
            8 -> true

            else -> false
        }
}
