package app.scenes.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class Options(type: Int, updateTime: Long = 0, enabled: Boolean = false, repeatable: Boolean = false) : SceneConfig(type, updateTime, enabled, repeatable)
