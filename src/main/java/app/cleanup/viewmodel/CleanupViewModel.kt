package app.cleanup.viewmodel

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O
import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.model.Segment
import app.mvvm.base.ViewModelBase
import core.strings.ByteStrings

class CleanupViewModel : ViewModelBase() {

    var state = Segment()
    var loadStates = ooOOOOOO_2<Segment>()

    class Factory : OOOO00.o00ooO0O {
        override fun <T : o0000o0O?> o0oo0Oo(c: Class<T>): T = CleanupViewModel() as T
    }

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            ByteStrings.decode(byteArrayOf(), 76)
        }
    }
}
