package app.junk.detail.viewmodel

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O

/**
 * 工厂 [JunkDetailViewModel]
 */
class ViewModelFactory : OOOO00.o00ooO0O {
    @Suppress("UNCHECKED_CAST")
    override fun <T : o0000o0O> o0oo0Oo(cls: Class<T>): T {
        if (cls.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 39))
    }
}
