/*
 * Places an ad view inside the parent of a Host that is held through the soft reference in
 * viewRef, so viewRef must be set before attaching. attachView swaps out all of the parent's
 * children for the given view. Both context and activity come from the host's activity first, then
 * fall back to the parent's context.
 */
package app.ads.support.impl.nativeview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import java.lang.ref.SoftReference
import app.render.api.host.AdHost
import ui.host.api.Host

class SearchViewModel : AdHost {
    var viewRef: SoftReference<Host>? = null

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not kept.
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 101)
        }
    }

    val context: Context?
        get() = holder?.activity ?: holder?.parent?.context

    val holder: Host?
        get() = viewRef?.get()

    override fun attachView(adView: View?, key: String) {
        if (adView == null) {
            throw Exception(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 144) + key + "]")
        }
        val parent= holder?.parent
        if (parent == null) {
            throw Exception(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 201) + key + "]")
        }
        // Clearing before adding leaves the ad view as the parent's only child, so attaching twice
        // replaces the old view instead of stacking both.
        parent.removeAllViews()
        parent.addView(adView)
    }

    override val activity: Activity?
        get() = holder?.activity ?: holder?.parent?.context?.let {
            when {
                it is Activity -> it
                // Only one ContextWrapper layer is unwrapped, so a more deeply wrapped context
                // gives null.
                it is ContextWrapper && it.baseContext is Activity -> it.baseContext as Activity
                else -> null
            }
        }

}
