/*
 * Counts its own runs and does nothing until the eighth call. From then on, each call reads a
 * boolean from the default MMKV store under a decoded key. If the flag is unset, it shows an input
 * dialog, built once and shown again when hidden. If the flag is set, it opens ConsoleFragment for
 * a result. Calls made after the activity is destroyed do nothing.
 */
package app.console.fragment

import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV

/**
 * 每次运行计数一次; 达到次数后, 若 MMKV 中未保存标记则弹出输入对话框, 否则显示片段.
 */
class DownloadTask(private val activity: FragmentActivity) : Runnable {

    private val started: String =
        ByteDecoder.decode( ByteArray(0),40)
    private val stateListener: MMKV = MMKV.defaultMMKV()
    /**
     * Keeps the dialog after it is first created, so later runs reuse it instead of building and
     * stacking new ones.
     */
    private var consumer: AlertDialog? = null
    /**
     * Incremented on every run and never reset. With maxTicks at 8, calls one to seven return
     * early and every call from the eighth on goes through.
     */
    private var ticks = 0
    private val maxTicks = 8

    private fun showFragment() {
        val supportFragmentManager = activity.supportFragmentManager
        val fragment = ConsoleFragment()
            .showForResult(supportFragmentManager,
                ByteDecoder.decode( ByteArray(0),191))
        // The result stream is subscribed with an empty handler, so anything it emits is
        // discarded.
        fragment.subscribeBy { }
    }

    override fun run() {
        ticks++
        if (ticks < maxTicks) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        if (!stateListener.decodeBool(started)) {
            val consumer = consumer
            if (consumer == null) {
                val editText = EditText(activity)
                editText.hint =
                    ByteDecoder.decode( ByteArray(0),223)
                editText.inputType = 128
                editText.filters = arrayOf(InputFilter.LengthFilter(20))
                val builder = AlertDialog.Builder(activity,
                    android.R.style.Theme_Material_Light_Dialog
                )
                builder.setTitle(StringDecoder.decode( ByteArray(0),188))
                builder.setView(editText)
                builder.setNegativeButton(
                    StringDecoder.decode( ByteArray(0),95),
                    SearchViewModel(this,  editText)
                )
                val dialog = builder.create()
                this.consumer = dialog
                dialog.show()
            } else {
                if (!consumer.isShowing) {
                    this.consumer?.show()
                }
            }
        } else {
            showFragment()
        }
    }

}
