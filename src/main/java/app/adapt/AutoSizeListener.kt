/*
 * Before the library adapts an activity, this refreshes the shared AutoSizeConfig with the
 * activity's current screen size and a design size matched to its orientation, so each adaptation
 * reflects any rotation; nothing runs after adaptation.
 */
package app.adapt

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {

        // In the size array, index 0 is the width and index 1 is the height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        // Design size follows the current orientation
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {}
}
