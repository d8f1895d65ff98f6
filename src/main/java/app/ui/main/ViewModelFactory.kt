package app.ui.main

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O

class ViewModelFactory : OOOO00.o00ooO0O {
    override fun <T : o0000o0O> o0oo0Oo(modelClass: Class<T>): T {
        return CacheClearTask() as T
    }
}
