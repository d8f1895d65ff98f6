package app.cooldown.task

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O

class CoolDownViewModelFactory: OOOO00.o00ooO0O {

    override fun <T : o0000o0O?> o0oo0Oo(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 167))
    }
}
