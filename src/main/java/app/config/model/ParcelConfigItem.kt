package app.config.model

import android.annotation.SuppressLint
import app.scenes.model.SceneConfig

/**
 * 可 Parcel 化的场景配置子类。
 */

@SuppressLint("ParcelCreator")
class ParcelConfigItem(type: Int, timestamp: Long = 0L, status: Boolean = false, share: Boolean = false) : SceneConfig(type, timestamp, status, share)
