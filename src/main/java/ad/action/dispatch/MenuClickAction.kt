/*
 * Packages a menu click as a no-argument function so it can be stored and run later. Each call
 * hands the activity, position and menu item to the handler's dispatchAction.
 */
package ad.action.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model2.Element2 as MenuElement

/**
 * 菜单点击处理
 */
internal class MenuClickAction(
    private val handler: AdActionHandler,
    private val activity: FragmentActivity,
    private val view: View,
    private val position: Int,
    private val item: MenuElement
) : () -> Unit {
    override fun invoke() {
        handler.dispatchAction(
            activity,
            position,
            item
        )
    }
}
