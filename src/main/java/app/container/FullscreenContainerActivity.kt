/*
 * Sets up a container activity whose window is made fullscreen and immersive through a helper call
 * on the decor view. On Android P or later it also lets content draw into the display cutout along
 * the short edges.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.util.text.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.activity.BaseContainerActivity

/**
 * 全屏沉浸式容器页面
 */
@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : BaseContainerActivity() {
    override fun initWindow(bundle: Bundle?) {
        val window = window
        val decorView = window.decorView
        // 5638: immersive sticky fullscreen system UI flags
        TextHelper.setSystemUiFlags(
            byteArrayOf(),
            252,
            decorView,
            5638
        )

        // let the content extend into the display cutout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back to the window is what makes it apply the new cutout
            // mode.
            window.attributes = lp
        }
    }
}
