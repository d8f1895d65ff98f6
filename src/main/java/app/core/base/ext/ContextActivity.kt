package app.core.base.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.feed.callback.ActivityUtils

/** The activity this context is, or wraps (the floating reward views tie their animations to its lifecycle); null if none. */
fun Context.activity(): FragmentActivity? = ActivityUtils.findActivity(this)
