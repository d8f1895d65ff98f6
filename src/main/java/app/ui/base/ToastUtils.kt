/*
 * Shows a short, centered toast whose body is inflated from a custom text layout and built with
 * the application context from AppContext. showToast builds and shows it on whatever thread calls
 * it, while postToast queues the same call on a lazily created main-looper handler.
 */
package app.ui.base

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.R
import app.context.AppContext

object ToastUtils {

    //region Params
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    //endregion

    fun showToast(msg: CharSequence?){
        if (msg == null) {
            return
        }

        val context = AppContext.appContext
        val toast = Toast(context)
        val toastView=
            LayoutInflater.from(context).inflate(R.layout.base_black_toast, null) as TextView
        toastView.text = msg
        toast.view = toastView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    //region Public
    fun postToast(msg: CharSequence?) {
        // Posting defers the toast until the caller returns, even when the caller is already on
        // the main thread.
        mainHandler.post {
            showToast(msg)
        }
    }
    //endregion

    /** The toaster, for callers that ask for its instance. */
    val instance: ToastUtils get() = this
}
