/*
 * Shared mutable defaults: a 14f text size and a bottom text color resource.
 */
package app.ui.base2

import app.R

object UiDefaults {
  var textSize = 14f
  var bottomTextRes = R.color.kits_bottom_text

  init {
    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 33)
  }
}
