package app.cleanup.ui.appsize

import android.text.Editable
import android.text.TextWatcher
import app.cleanup.AppManagerActivity

/** Passes the search box's keyword to the pages, which filter their app lists by it. */
class FilterOwnerBinder(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        host.viewModel.subtitle.value = s?.toString() ?: ""
    }
}
