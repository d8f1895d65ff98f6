package androidx.appcompat.widget.loading

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

/** The app's loading dialog (a spinner) that the screen bases hold and close with their view. */
class LoadingDialog(context: Context) : AppCompatDialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
