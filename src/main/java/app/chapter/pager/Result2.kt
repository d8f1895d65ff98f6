package app.chapter.pager

import ooO0o0oO.o0Ooooo0.oooOO0Oo.o0oo0Oo.oo0oo00

open class Result2<T> {
    @oo0oo00("errno")
    private var errno: Int = -1

    @oo0oo00("data")
    var data: T? = null
        private set
}
