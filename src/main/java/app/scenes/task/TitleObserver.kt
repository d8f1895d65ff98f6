package app.scenes.task

import androidx.lifecycle.Observer
import com.app.main.feature.module.databinding.NfFragmentScenesTaskBinding
import com.guard.runtime.string.cipher.StringCipher
import app.feed.link.Result2

class TitleObserver<T>(private val fragment: TaskScenesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val appliedBoolean: Boolean = ((t as Result2<*, *>).data as Boolean?) ?: false

        if (appliedBoolean) {
            val textView = (fragment.binding as NfFragmentScenesTaskBinding).titleView

            val sb = StringBuilder()
            // Each byte is XOR-chained with the previous one; the first one uses a fixed key.
            val prefixBytes = byteArrayOf()
            for (i in 23 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (224 xor prefixBytes[0].toInt()).toByte()
            sb.append(String(prefixBytes, Charsets.UTF_8)).append(StringCipher.decode(byteArrayOf(), 156))
            val suffixBytes = byteArrayOf()
            for (i in 29 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 80).toByte()
            textView.text = sb.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }
}
