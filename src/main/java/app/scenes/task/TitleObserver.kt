/*
 * Updates the task screen's title when the applied state arrives as a Result2 whose data is true.
 * Null or false data leaves the title unchanged.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import com.app.main.feature.module.databinding.NfFragmentScenesTaskBinding
import app.util.text.TextHelper as StringCipher
import app.feed.link.Result2

class TitleObserver<T>(private val fragment: TaskScenesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val appliedBoolean: Boolean = ((t as Result2<*>).data as Boolean?) ?: false

        if (appliedBoolean) {
            val textView = (fragment.binding as NfFragmentScenesTaskBinding).titleView

            val sb = StringBuilder()
            // Each byte is XOR-chained with the previous one; the first one uses a fixed key.
            val prefixBytes = byteArrayOf()
            sb.append(app.util.text.TextHelper.decode(prefixBytes, 224)).append(StringCipher.decode(byteArrayOf(), 156))
            val suffixBytes = byteArrayOf()
            // The title is built from three decoded pieces joined in order. It replaces the text
            // that was set when the fragment first became visible.
            textView.text = sb.append(app.util.text.TextHelper.decode(suffixBytes, 80)).toString()
        }
    }
}
