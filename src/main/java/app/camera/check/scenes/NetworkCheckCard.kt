/*
 * Landing-page scene entry that opens its scene by running the scene factory's app entry, logging
 * the result and then calling onSceneOpened. createInfo describes it as scene item 29.
 */
package app.camera.check.scenes

import android.content.Context
import app.util.text.TextHelper as CLogin
import app.log2.LogUtils
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem
import app.scenes.service.SceneFactory
import app.util.text.TextHelper as StringCodec

class NetworkCheckCard : ScenesLandingController() {

  override fun openScene(activity: Context): Boolean {
    //打开新场景
    var result = SceneFactory.getInstance().createScene().runAppEntry(activity)
    LogUtils
        .logDebug(CLogin.decrypt(byteArrayOf(), 21),
            StringCodec.decode(byteArrayOf(), 102)
                + result
        )
    // The logged result does not affect the outcome; success is reported even if the entry failed.
    onSceneOpened()
    return true
  }

  override fun createInfo(): SceneItem? {
    return SceneItem(
        29, StringCodec.decode(byteArrayOf(), 211),
        StringCodec.decode(byteArrayOf(), 128),
        CLogin.decrypt(byteArrayOf(), 100),
        "",
        "",
        "",
        "",
        StringCodec.decode(byteArrayOf(), 93)
    )
  }

  companion object {
    private val TAG = StringCodec.decode(byteArrayOf(), 53)
  }

}
