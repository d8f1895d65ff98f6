package app.quavilor.searchkeys.data

/** One hot search word. */
class HotWord(val keyword: String = "")

/** The hot-word answer: data.topWords. */
class HotWords(val topWords: List<HotWord>? = null)

class HotWordsResult(val data: HotWords? = null)
