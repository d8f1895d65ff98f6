package app.model2

/**
 * A detail row of the "mine" menu (DetailMenuBinder): [title] and its [value]; type 1 rows are
 * taller and load [value] as a rounded image (an avatar), the others show [value] as text.
 */
class Attribute(
    val type: Int,
    val title: String,
    val value: String
)
