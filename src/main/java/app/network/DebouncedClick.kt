package app.network

import android.view.View

/** Runs [action] on a click, ignoring further clicks for 500 ms (see [ClickDebouncer]). */
fun View.setDebouncedClickListener(action: (View) -> Unit) = ClickDebouncer.setDebouncedClickAction(this, action)

/** Runs [action] on a click on [view], ignoring further clicks for 500 ms. */
@JvmName("setDebouncedClickListenerOn")
fun setDebouncedClickListener(view: View, action: (View) -> Unit) = ClickDebouncer.setDebouncedClickAction(view, action)
