/*
 * Observable property delegate that writes each newly assigned value into the host binding's
 * TextView.
 */
package eja.xu.il

import android.widget.TextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextBinder(message: Any?, message1: Any?, private val host: TextHost) : ObservableProperty<Any?>(message1) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A non-null value that is not a String throws ClassCastException here.
        val text = newValue as String?
        val textView: TextView = this.host.binding.textView
        textView.text = text
    }
}
