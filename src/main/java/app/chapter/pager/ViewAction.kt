/*
 * Abstract click handler; each subclass must implement onClick for the clicked view.
 */
package app.chapter.pager

import android.view.View

abstract class ViewAction {

    abstract fun onClick(v: View)

}
