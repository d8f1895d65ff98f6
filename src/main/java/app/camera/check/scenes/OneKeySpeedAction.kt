/*
 * Describes one scene as a SceneItem and opens it by navigating to a route and then calling
 * registerListener, overriding two hooks of ScenesLandingController.
 */
package app.camera.check.scenes

import android.content.Context
import app.network.RouteNavigator
import app.scenes.model.SceneItem
import app.scenes.base.ScenesLandingController
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor

/**
 * 一键加速功能提供者
 */
open class OneKeySpeedAction : ScenesLandingController() {

    /**
     * Builds a new SceneItem with scene id 17 on each call; every text field except iconRes comes
     * from TextHelper.decode, and iconRes is left empty.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            sceneId = 17,
            name = StringDecoder2.decode(byteArrayOf(), 198),
            description = StringDecoder2.decode(byteArrayOf(), 14),
            category = StringDecoder2.decode(byteArrayOf(), 33),
            iconRes = "",
            actionText = StringDecryptor.decode(byteArrayOf(), 180),
            navigationId = StringDecoder2.decode(byteArrayOf(), 151),
            permissions = StringDecryptor.decode(byteArrayOf(), 70),
            color = StringDecoder2.decode(byteArrayOf(), 59)
        )
    }

    override fun openScene(context: Context): Boolean {
        // Navigation is requested before registerListener runs, so the route is already requested
        // even if registration throws.
        RouteNavigator.navigateTo(context, StringDecryptor.decode(byteArrayOf(), 213))
        // Uses the default argument
        registerListener()
        // Returns true whatever the navigation did, so callers cannot learn of a failed open from
        // this value.
        return true
    }
}
