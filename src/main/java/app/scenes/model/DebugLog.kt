/*
 * Declares a SceneConfig subclass that adds no members of its own.
 */
package app.scenes.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class DebugLog : SceneConfig()
