/*
 * A callable action that initializes storage, then opens scene number 12 from the given activity,
 * and reports true to its caller.
 */
package app.ui.main

import androidx.fragment.app.FragmentActivity
import app.storage3.StorageHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneOpenAction(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        StorageHelper.init()
        ScenesManager.instance.openScene(activity, 12)
        return true
    }
}
