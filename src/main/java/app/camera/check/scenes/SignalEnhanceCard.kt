/*
 * Landing-page controller for the signal enhancement scene. createInfo describes it as
 * WIFI-category item 9 with a subtitle, createLayoutConfig supplies its ServerEndpoints, and
 * getWarningIcon gives its drawable. showGuideDialog does not open a dialog window. It places an
 * EldaTecFragment into the anchor's container through FragmentReplacer and passes the caller's
 * callback to that fragment to receive the Boolean guide result.
 */
package app.camera.check.scenes

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.TextHelper as CLogin
import app.crash.FragmentReplacer
import app.feed.link.Callback2 as Callback
import app.scenes.R
import app.scenes.base.ScenesLandingController
import app.router.core.impl.IntPair
import app.scenes.model.SceneItem
import app.scenes.model.ServerEndpoints
import app.eldatec.EldaTecFragment
import app.util.text.TextHelper as StringCodec
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * 信号增强场景在Landing页面的入口Controller
 */

class SignalEnhanceCard : ScenesLandingController() {

  override fun createInfo(): SceneItem? {
    return SceneItem(
        9, StringCodec.decode(byteArrayOf(), 117),
        StringCodec.decode(byteArrayOf(), 253),
        CLogin.decrypt(byteArrayOf(), 22),
        CLogin.decrypt(byteArrayOf(), 192),
        CLogin.decrypt(byteArrayOf(), 252),
        StringCodec.decode(byteArrayOf(), 52),
        StringCodec.decode(byteArrayOf(), 30),
        StringCodec.decode(byteArrayOf(), 54),
        category = SceneCategory.WIFI,
        subtitle = CLogin.decrypt(byteArrayOf(), 48)
    )
  }

  override fun createLayoutConfig(): ServerEndpoints? {
    return ServerEndpoints("", CLogin.decrypt(byteArrayOf(), 219), null,
        IntPair(0, 27), null)
  }

  override fun getWarningIcon(): Int {
    return R.drawable.ic_signalenhancement_function
  }

  override fun showGuideDialog(
    activity: FragmentActivity, anchor: ViewGroup, callback: Callback<Boolean>
  ) {

    showSignalEnhancementGuideDialog(activity, anchor, callback)
  }

  override fun getExcludedIds(): MutableList<Int> {
    // Starts from the base class's excluded ids so inherited exclusions are kept.
    val arrayList = super.getExcludedIds()
    // addAll appends without checking, so a 4 already in the base list would appear twice.
    arrayList.addAll(arrayListOf(4))
    return arrayList
  }

  private fun showSignalEnhancementGuideDialog(
    activity: FragmentActivity, anchor: ViewGroup, callback: Callback<Boolean>
  ) {
    val signalFragment = EldaTecFragment()
    // The callback is attached before the replacement, so the fragment has it once it is added.
    signalFragment.booleanCallback = callback
    // The anchor's view id is used as the container id, and the fragment is added with an empty
    // tag.
    FragmentReplacer.replaceFragment(activity.supportFragmentManager, signalFragment, anchor.id, "")
  }
}
