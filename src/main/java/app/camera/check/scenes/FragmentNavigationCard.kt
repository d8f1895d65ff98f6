/*
 * Landing-page scene entry that opens its scene through an ARouter lookup. openScene hands off to
 * openFragmentScene, which asks the router for a target. When that target is a Fragment, it
 * navigates through RouteNavigator. Otherwise it falls back to showNetworkStatus, which runs the
 * scene factory's per-process entry and logs the returned state. In every case onSceneOpened runs
 * afterwards and true is returned.
 */
package app.camera.check.scenes

import android.content.Context
import androidx.fragment.app.Fragment
import app.util.text.TextHelper as CLogin
import app.log2.LogUtils
import app.network.RouteNavigator
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem
import app.scenes.service.SceneFactory
import app.util.text.TextHelper as StringCodec
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由框架跳转场景入口
 */
class FragmentNavigationCard : ScenesLandingController() {


  override fun openScene(activity: Context): Boolean {
    return openFragmentScene(activity)
  }

  override fun createInfo(): SceneItem? {
    return SceneItem(
        28, CLogin.decrypt(byteArrayOf(), 87),
        StringCodec.decode(byteArrayOf(), 126),
        CLogin.decrypt(byteArrayOf(), 132),
        "",
        "",
        "",
        "",
        CLogin.decrypt(byteArrayOf(), 155)
    )
  }

  companion object {
    private val TAG = StringCodec.decode(byteArrayOf(), 140)
  }


  private fun openFragmentScene(activity: Context): Boolean {
    try {

      val router = ARouter.getInstance()
      // navigation() yields a plain object, so its type is tested below instead of being cast.
      val fragmentObject = router.build(CLogin.decrypt(byteArrayOf(), 245)).navigation()

      if (fragmentObject is Fragment) {
        RouteNavigator.navigateTo(activity, StringCodec.decode(byteArrayOf(), 3))
      } else {
        //路由未返回Fragment
        this.showNetworkStatus(activity)
      }
    } catch (e: Exception) {
      // Routing failures are printed and swallowed, so the caller still gets onSceneOpened and
      // true.
      e.printStackTrace()
    }

    onSceneOpened()
    return true
  }

  /**
   * 打开场景入口并记录结果
   */
  fun showNetworkStatus(activity: Context) {
    // The open state is only logged, never returned, so it cannot change the caller's result.
    var openState = SceneFactory.getInstance().createScene().runAppEntryForProcess(activity)
    LogUtils
        .logDebug(
            CLogin.decrypt(byteArrayOf(), 218),
            CLogin.decrypt(byteArrayOf(), 35) + openState
        )

  }
}
