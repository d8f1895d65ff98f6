/*
 * Looks up a child view by id, printing the stack trace and returning null if the lookup throws.
 */
package app.ui.base.view

import android.view.View

/**
 * 查找子View，查找出错时返回null
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T : View?> findView(view: View, id: Int): T? = try {
    view.findViewById(id)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
