/*
 * Formats num with String.format, using a pattern that ends in decimalPlaces.
 */
package app.ui.anim

fun formatFloat(num: Float, decimalPlaces: Int): String {
    val formatString = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 107) + decimalPlaces + ""  // 生成格式化字符串
    return String.format(formatString, num)
}
