package app.scenes.fragment

import android.view.View
import app.net.util.EventDispatcher

class ButtonClickListener(
    @JvmField val fragment: ScenesFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            val params = viewModel.reportParams.toMutableMap()
            params[OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 48)] =
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 31)
            // XOR-decode the bytes in place, back to front
            val bs = byteArrayOf()
            var i1 = 16
            while (i1 >= 1) {
                bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                i1--
            }
            bs[0] = (bs[0].toInt() xor 77).toByte()
            EventDispatcher.broadcast(String(bs, Charsets.UTF_8), params)
            fragment.apply {
                val value = viewModel.sessionData.texts().result
                resultCallback?.onResult(this, value)
                resultCallback = null
            }
        }
    }
}
