package app.scenes.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class Options(type: Int, updateTime: Long = 0, enabled: Boolean = false, repeatable: Boolean = false) : SceneConfig(type, updateTime, repeatable) {
    init {
        this.enabled = enabled
    }

    /** A menu entry for [scene], shown switched off when [disabled]. */
    constructor(scene: Int, disabled: Boolean = false) : this(scene, enabled = !disabled)
}
