/*
 * Couples one ReadingStats with one Snapshot in a single immutable value.
 */
package app.model.data

data class Pair2(
    val first: ReadingStats,
    val second : Snapshot  )
