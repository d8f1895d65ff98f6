package app.weather.home.hours

import android.widget.TextView
import app.util.text.TextHelper

/** A builder for [view]'s text (HourItemBinder appends the temperature and its degree sign). */
fun TextHelper.newBuilderForText(view: TextView): StringBuilder = StringBuilder()
