/*
 * Host tied to a container view with no activity, so getActivity always returns null.
 */
package ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ui.host.api.Host

/**
 * Hosting an ad on a [ViewGroup]
 */
class ViewGroupHost(container: ViewGroup) : Host {
    private val container: ViewGroup
    private var tag: Any? = null

    init {
        this.container = container
    }

    override fun getParent(): ViewGroup {
        return container
    }

    override fun getActivity(): Activity? {
        return null
    }

    /**
     * Compares by equality; this is false until setTag stores a tag, because the stored tag starts
     * as null.
     */
    override fun matchesTag(tag: Any): Boolean {
        return this.tag == tag
    }

    /**
     * Hides the children with GONE instead of removing them, so they stay attached to the
     * container. An empty container is left untouched.
     */
    override fun clearViews() {
        val childCount = container.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                container.getChildAt(i).visibility = View.GONE
            }
        }
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }
}
