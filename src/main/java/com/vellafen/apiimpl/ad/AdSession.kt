package com.vellafen.apiimpl.ad

import ad.loader.task.AdLoadTask
import ad.session.AdEventForwarder
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ad.ui.model.AdCard
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.ads.config.AdSpec
import app.feed.link.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import ui.host.api.Host
import ui.host.api.Presenter
import ui.host.renderer.Renderer

/**
 * One ad request bound to a host: loads the ad of [spec] through the ad queue and, once it is loaded,
 * shows it there (through the renderer when one is given); each status goes to [consumer].
 */
class AdSession(
    val session: AdSession2,
    val spec: AdSpec,
    val consumer: Callback2<AdEntry<AdSession2>>
) : Presenter {
    private var host: Host? = null
    private var renderer: Renderer? = null
    val task = AdLoadTask(session, spec, AdEventForwarder(this))

    fun bind(host: Host, renderer: Renderer?) {
        this.host = host
        this.renderer = renderer
        host.setTag(this)
        session.listener?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) close()
        })
        task.startLoad()
    }

    fun onAdStatus(status: AdStatus, message: String) {
        consumer.accept(AdEntry(session, status, message))
        val host = host ?: return
        if (status == AdStatus.LOAD_SUCCESS && host.matchesTag(this)) open(host, renderer)
    }

    override fun show(host: Host, renderer: Renderer): Boolean = open(host, renderer)

    // A host with an activity shows the ad full screen; a view host takes it in its view group.
    private fun open(host: Host, renderer: Renderer?): Boolean {
        val ad = task.adInstance ?: return false
        var container: ViewGroup? = if (host.getActivity() != null) null else host.getParent()
        if (container != null && renderer != null) {
            val frame = FrameLayout(container.context)
            val view = renderer.render(container.context, container, AdCard(0, "", "", frame, 0, null, "", "", null))
            if (view.parent == null) container.addView(view)
            container = frame
        }
        ADManager.getInstance().openAD(ad.adParam, container, task)
        return true
    }

    override fun close() {
        host?.clearViews()
        host = null
        task.destroy()
    }
}
