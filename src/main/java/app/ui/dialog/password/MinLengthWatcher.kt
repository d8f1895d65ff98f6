package app.ui.dialog.password

import android.text.Editable
import android.text.TextWatcher

class MinLengthWatcher(private val dialog: WifiPasswordDialog) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The confirm button is enabled only once at least 8 characters are entered
        dialog.binding.cancelBtn.isEnabled = (s?.length ?: 0) >= 8
    }
}
