/*
 * Host tied to an activity that mounts content in the activity's content view. Clearing removes
 * every child of that view. Tags match by equality, and since the stored tag starts as null,
 * nothing matches until setTag is called.
 */
package ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ui.host.api.Host

/**
 * Hosting an ad on an activity.
 */
class ActivityHost(private val activity: Activity) : Host {
    private var tag: Any? = null

    override fun getActivity(): Activity {
        return activity
    }

    override fun getParent(): ViewGroup? {
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    override fun matchesTag(tag: Any): Boolean {
        return (this.tag == tag)
    }

    override fun clearViews() {
        getParent()?.removeAllViews()
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }
}
