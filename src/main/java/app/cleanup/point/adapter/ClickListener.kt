/*
 * Passes a click to the adapter's listener with the fixed position, and does nothing when no
 * listener is set.
 */
package app.cleanup.point.adapter

import android.view.View

internal class ClickListener(val adapter:AppManagerAdapter , val position:Int):
    View.OnClickListener {
    override fun onClick(v:View) {
        adapter.listener?.onItemChecked(position)
    }

}
