/*
 * Groups a component's size, title and body TrackRecord styles, name, and mutable Choice and Label
 * lists.
 */
package app.model.data

import app.track.model.TrackRecord

data class ComponentSpec(
    val width: Int,
    val height: Int,
    val titleStyle: TrackRecord,
    val bodyStyle: TrackRecord,
    val name: String,
    val fields: MutableList<Choice>,
    val labels: MutableList<Label>)
