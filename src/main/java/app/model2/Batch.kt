package app.model2

/** The menu rows as they were saved, and when ([time], ms). */
class Batch(
    val items: List<Element2>,
    val time: Long
)
