package app.phrase.viewmodel

import android.content.Context
import android.text.Spannable
import app.base.AppDelegate
import app.util.text.TextHelper

// Decoder forms (TextHelper: bytes as text, no key) that the quiz page's counters call, and the context they name.
fun TextHelper.appendDecodedAndText(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): StringBuilder =
    builder.append(decode(bytes, key)).append(text)
fun TextHelper.appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder) = builder.append(decode(bytes, key)).toString()
fun TextHelper.setForegroundColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
    setForegroundSpan(color, text, start, end, flags)
fun AppDelegate.contextProvider(): Context = application
