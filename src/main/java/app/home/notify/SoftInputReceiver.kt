package app.home.notify

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.util.text.TextHelper as StringDecoder2
import app.context.AppContext

class SoftInputReceiver(handler: Handler?) : ResultReceiver(handler) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            InputMethodManager.RESULT_UNCHANGED_HIDDEN, InputMethodManager.RESULT_HIDDEN -> {
                val imm = AppContext.application
                    .getSystemService(StringDecoder2.decode( byteArrayOf(),251)) as InputMethodManager

                imm.toggleSoftInput(0, 0)
            }
        }
    }
}
