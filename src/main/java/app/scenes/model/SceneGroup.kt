/*
 * Holds a named group's id, pinned and hidden flags and optional items.
 */
package app.scenes.model

/**
 * Items defaults to null; every constructor property, mutable ones included, feeds equals and
 * hashCode.
 */
data class SceneGroup(val name: String, val id: Long, var pinned: Boolean, var hidden: Boolean, var items: MutableList<ToggleState>? = null)
