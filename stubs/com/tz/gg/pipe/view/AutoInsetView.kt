// Stands in for com.tz.gg.pipe.view.AutoInsetView (com.tz.gg pipe module, not served): a plain divider view.
package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AutoInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
