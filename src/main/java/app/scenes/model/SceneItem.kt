package app.scenes.model

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneItem(internal val type: Int,
                     val sceneId: String,
                     val name: String,
                     private var iconUrl: String,
                     var summary: String,
                     var coverUrl: String,
                     private var title: CharSequence,
                     private var label: CharSequence,
                     var tag: String = "",
                     var flow: (() -> Unit)? = null,
                     var timestamp: Long = 0,
                     var category: SceneCategory = SceneCategory.ALL,
                     var subtitle: CharSequence? = null,
                     var visible: Boolean = false) {

    fun getType(): Int {
        return type
    }

    fun getLabel(): CharSequence {
        return label
    }

    fun getIconUrl(): String {
        return iconUrl
    }

    fun getTitle(): CharSequence {
        return title
    }

    fun setLabel(label: CharSequence) {
        this.label = label
    }
}
