/*
 * A callable action that initializes storage and opens scene number 10 only while the proxy check
 * reports it is disabled; it returns true either way.
 */
package app.ui.main

import androidx.fragment.app.FragmentActivity
import app.net.util.AppProxy
import app.storage3.StorageHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesPromptAction(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        StorageHelper.init()
        if (!AppProxy.isEnabled())
            ScenesManager.instance.openScene(activity, 10)

        return true
    }
}
