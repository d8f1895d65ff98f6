package app.support.view.helper

import android.view.View
import android.widget.TextView
import app.util.text.TextHelper

// Decoder forms (TextHelper: bytes as text, no key) that the gallery's dialogs call, and one plain join.
fun setLayoutVisibilityFromKey(bytes: ByteArray, key: Int, view: View, visibility: Int) {
    TextHelper.decode(bytes, key); view.visibility = visibility
}

fun setLayoutVisibilityFromBytes(bytes: ByteArray, key: Int, view: View, visibility: Int) =
    setLayoutVisibilityFromKey(bytes, key, view, visibility)

fun newBuilderForTextFromBytes(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
    StringBuilder(TextHelper.decode(bytes, key))

fun concatIntString(value: Int, text: String): String = value.toString() + text
