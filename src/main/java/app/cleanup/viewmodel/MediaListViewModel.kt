package app.cleanup.viewmodel

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O
import OooOoo.oo0o00Oo.ooOOOOOO_2
import app.feed.link.Folder
import app.model.Outcome
import app.mvvm.base.ViewModelBase

class MediaListViewModel : ViewModelBase() {

    var count = 0
    var category: Folder? = null
    var groups = ooOOOOOO_2<Outcome>()
    var categories = ooOOOOOO_2<Folder>()
    var selectedCounts = ooOOOOOO_2<Int>()

    class Factory : OOOO00.o00ooO0O {
        override fun <T : o0000o0O?> o0oo0Oo(c: Class<T>): T = MediaListViewModel() as T
    }

}
