package app.news.single

import OooOoo.oo0o00Oo.OOOO00
import OooOoo.oo0o00Oo.o0000o0O
import app.news.detail.repository.NewsRepository

class NewsViewModelFactory : OOOO00.o00ooO0O {
    override fun <T : o0000o0O> o0oo0Oo(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            NewsViewModel(NewsRepository()) as T
        } else throw IllegalArgumentException(app.util.text.TextHelper.decode(byteArrayOf(), 7))
    }
}
