package app.model2

/** A row of the "mine" menu that opens an app (ApkMenuBinder): type 0 shows the badge icon. */
class EmptyAttribute(
    val type: Int,
    val title: String
)
