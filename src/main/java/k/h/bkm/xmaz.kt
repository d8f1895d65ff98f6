package k.h.bkm

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.lockscreen.dialog.FragmentReplaceTask

/** The lock-screen activity FragmentReplaceTask is made for: once shown, the task swaps its content page in. */
class xmaz : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.post(FragmentReplaceTask(this))
    }
}
