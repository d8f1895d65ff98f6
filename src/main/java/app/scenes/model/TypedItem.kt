package app.scenes.model

/** A step row of a scene's list: its position in the list ([code]), [title] and [state] (0 waiting, 1 no mark, 2 running, 3 done, 4 failed). */
data class TypedItem(var code: Int, val title: String = "", val state: Int = 0)
