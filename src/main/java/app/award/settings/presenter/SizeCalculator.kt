/*
 * Supplies items and turns float values into integer widths and heights.
 */
package app.award.settings.presenter

import ooOoo0Oo.oooOoo0O.o0Oo00oO

interface SizeCalculator {

    fun getItems(): List<o0Oo00oO>

    fun measureWidth(value: Float): Int

    fun measureHeight(value: Float): Int

}
