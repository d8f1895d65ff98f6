/*
 * Handles clicks on scene list items. Each click broadcasts a report keyed by scene id, then a
 * second event that describes the selection, and finally opens the clicked item's scene. All data
 * comes from the outer fragment's LandingHeaderReportViewModel and its controller.
 */
package app.scenes.landing.content

import OooOoo.ooO0OO0O.o0oo0Oo
import android.view.View
import androidx.collection.ArrayMap
import app.mvvm.adapter.OnItemClickListener
import app.net.util.EventDispatcher
import app.scenes.base.ScenesLandingController
import scenes.adloading.LandingHeaderReportViewModel
import app.util.codec.StringDecoder
import java.util.HashMap

class SceneContentListener(val fragmentSwitcher: FragmentSwitcher) : OnItemClickListener<ScenesLandingController> {
    override fun onItemClick(view: View, position: Int, item: ScenesLandingController) {
        // The outer fragment's mModel must be a LandingHeaderReportViewModel, or the cast throws.
        val scenesLandingVm = fragmentSwitcher.outerFragment.mModel as LandingHeaderReportViewModel
        val sceneId = scenesLandingVm.getSceneItem().sceneId
        val pvreportParams = ArrayMap<String, String>()
        // The same sceneId is stored under two different keys.
        pvreportParams[StringDecoder.decode(byteArrayOf(), 55)] = sceneId
        pvreportParams[o0oo0Oo.oO0O00O(byteArrayOf(), 199)] = sceneId
        EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 249), pvreportParams)

        val controller = (fragmentSwitcher.outerFragment.mModel as LandingHeaderReportViewModel).controller()
        val sceneItem = controller.info
        val params = HashMap<String, String>()
        // Names are joined with a trailing '+', so names A and B give "A+B+". An empty selection
        // leaves the string empty.
        var second = ""
        for (id in controller.selectedIds) {
            second = second + controller.getSceneName(id) + '+'
        }
        // The extra entry depends on the guide type
        when (controller.guideType) {
            // Type 201 adds the joined names, type 202 adds a fixed decoded value, and any other
            // type adds neither.
            201 -> {
                params[o0oo0Oo.oO0O00O(byteArrayOf(), 162)] = second
            }
            202 -> {
                params[o0oo0Oo.oO0O00O(byteArrayOf(), 56)] = StringDecoder.decode(byteArrayOf(), 50)
            }
        }
        params[StringDecoder.decode(byteArrayOf(), 80)] = sceneItem.name
        // The position indexes selectedIds, so list order must match that list, and a position out
        // of range throws.
        params[o0oo0Oo.oO0O00O(byteArrayOf(), 102)] = controller.getSceneName(
            controller.selectedIds[position]
        )
        EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 244), params)
        val context = fragmentSwitcher.outerFragment.requireContext()
        // The scene opens only after both broadcasts have been sent.
        item.openScene(context)
    }


}
