/*
 * Converts between config enums and integers: a CFGTYPE maps to its ordinal for ordinals 0 through
 * 3, and ordinal 4 or above throws NoWhenBranchMatchedException.
 */
package app.launch.mapping

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

// Maps the config type to its index by declaration order.
internal fun CFGTYPE.toTypeIndex(): Int = when (ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Maps 0 through 8 to codes; any other integer, such as -1 or 9, becomes FAIL_CONNECT_ERROR
 * without throwing.
 */
internal fun Int.toConfigCode(): CFGCODE = when (this) {
    0 -> CFGCODE.SUCCESS
    1 -> CFGCODE.FAIL_TASKING
    2 -> CFGCODE.FAIL_EXPIRES
    3 -> CFGCODE.FAIL_NET
    4 -> CFGCODE.FAIL_CONNECT_ERROR
    5 -> CFGCODE.FAIL_CONFIG_ERROR
    6 -> CFGCODE.FAIL_APIGET
    7 -> CFGCODE.FAIL_DEBUG
    8 -> CFGCODE.FAIL_ADFLAG
    else -> CFGCODE.FAIL_CONNECT_ERROR
}
