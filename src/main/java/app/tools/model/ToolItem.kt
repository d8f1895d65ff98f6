/*
 * A SceneConfig tool entry that defaults to zero priority, disabled and non-repeatable, and adds a
 * mutable selection flag.
 */
package app.tools.model

import android.annotation.SuppressLint
import app.scenes.model.SceneConfig

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int, priority: Long = 0L, enabled: Boolean = false, repeatable: Boolean = false
) : SceneConfig(type, priority, enabled, repeatable) {
    @JvmField
    var selected = false
}
