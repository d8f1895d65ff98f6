/*
 * Handles a header click by first clearing stored settings when the scene id is 19, then asking
 * ScenesManager to dispatch that scene with the fragment's context; a null sceneId does nothing.
 */
package app.ui.landing.header

import android.view.View
import app.security.settings.SettingsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 着陆页，顶部分发，点击事件
 */
class HeaderClickListener constructor(val fragment: LandingHeaderReportFragment, val sceneId: Int?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 场景 19：先清除已保存的设置
        if (sceneId!=null && sceneId == 19){
            SettingsStore.clearAll()
        }
        sceneId?.let {
            // requireContext throws if the fragment is detached when the click arrives.
            ScenesManager.getInstance().dispatchScene(fragment.requireContext(),sceneId)
        }
    }

}
