package app.core.util.view

import android.view.View
import app.network.ClickDebouncer

/** Runs [action] on a tap of this view, at most once in 500 ms (ClickDebouncer). */
fun View.setDebouncedAction(action: (View) -> Unit) = ClickDebouncer.setDebouncedClickAction(this, action)
