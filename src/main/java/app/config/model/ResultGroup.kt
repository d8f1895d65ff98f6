/*
 * Bundles optional lists of scene configurations, options and placeholders together with a count.
 * Two groups are equal, and hash alike, only when all six properties match.
 */
package app.config.model

import app.scenes.model.Options
import app.scenes.model.Placeholder
import app.scenes.model.SceneConfig

data class ResultGroup(
    var primaryItems: List<SceneConfig>?,
    var secondaryItems: List<SceneConfig>?,
    var labels: List<Options>?,
    var extraItems: List<SceneConfig>?,
    var entries: List<Placeholder>?,
    val count: Int
){


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultGroup

        // Lists are compared with their own equals, so they must hold equal elements in the same
        // order. Two null fields count as matching.
        if (primaryItems != other.primaryItems) return false
        if (secondaryItems != other.secondaryItems) return false
        if (labels != other.labels) return false
        if (extraItems != other.extraItems) return false
        if (entries != other.entries) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for null, so a null list contributes 0 at its step.
        var result = primaryItems.hashCode()
        result = 31 * result + secondaryItems.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + extraItems.hashCode()
        result = 31 * result + entries.hashCode()
        result = 31 * result + count
        return result
    }
}
