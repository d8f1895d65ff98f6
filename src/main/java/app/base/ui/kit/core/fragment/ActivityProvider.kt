package app.base.ui.kit.core.fragment

import androidx.fragment.app.FragmentActivity

/** Gives the page's activity when first asked (the chapter pager's adapter). */
class ActivityProvider(private val activity: Lazy<FragmentActivity>) {
    fun get(): FragmentActivity = activity.value
}
