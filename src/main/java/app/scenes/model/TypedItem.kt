package app.scenes.model

/** A step row of a scene's list: its view [type], [title] and [state] (3 = done). */
data class TypedItem(val type: Int, val title: String = "", val state: Int = 0)
