package app.lib.common.ui.money.format.amount

import java.text.DecimalFormat

/** Formats a money amount for display: at most two decimals, no trailing zeros. */
class MoneyFormatter private constructor() {
    fun format(amount: Float): String = DecimalFormat("0.##").format(amount)

    companion object {
        private val shared by lazy { MoneyFormatter() }

        @JvmStatic
        fun getInstance(): MoneyFormatter = shared
    }
}
