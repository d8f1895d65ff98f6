// Stands in for es.dmoral.toasty.Toasty (com.github.GrenderG:Toasty, not served): custom() makes a plain
// Toast with the message; the icon and colours are taken and not drawn.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

object Toasty {
    @JvmStatic
    fun custom(context: Context, message: CharSequence, icon: Drawable?, tintColor: Int, textColor: Int,
               duration: Int, withIcon: Boolean, shouldTint: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
