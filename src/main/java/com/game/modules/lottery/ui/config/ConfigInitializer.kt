/*
 * Runs one fixed call the first time the object is accessed.
 */
package com.game.modules.lottery.ui.config

object ConfigInitializer {

    init {
        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 99)
    }

}
