/*
 * Binds each KeyValuePair item into a full-width FrameLayout container that is created in code and
 * wrapped once per holder in a ViewGroupHost. On an item's first bind, AdLoader loads the item's
 * key and value into that host, tied to the lifecycle owner and view callback, and the returned
 * presenter is stored on the item. Later binds reuse that stored presenter through show, passing
 * the current holder's host.
 */
package app.news.adapter

import androidx.lifecycle.LifecycleOwner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ad.splash.wrapper.AdLoader
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.feed.link.Callback2
import app.news.R
import app.sdk.pair.KeyValuePair
import com.drakeet.multitype.ItemViewBinder
import ui.host.impl.HostFactory
import ui.host.impl.ViewGroupHost

class FeedItemAdapter(val host: LifecycleOwner, val viewCallback: Callback2<AdEntry<AdSession2>>) :
    ItemViewBinder<KeyValuePair, FeedItemAdapter.ContainerViewHolder>() {
    /**
     * Because the presenter is cached on the item rather than the holder, a recycled holder
     * showing an already-loaded item skips loadAd entirely.
     */
    override fun onBindViewHolder(holder: ContainerViewHolder, data: KeyValuePair) {
        val presenter = data.cachedPresenter
        if (presenter == null) {
            // First bind of this item: load it into the container and keep the result on the item
            data.cachedPresenter = AdLoader.getInstance().loadAd(
                data.key, holder.presenter, host, data.value, event = viewCallback
            )
        } else {
            // The holder may differ from the one used at load time, so the current holder's host
            // is passed again with the item's value.
            presenter.show(holder.presenter, data.value)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ContainerViewHolder {
        val container = FrameLayout(parent.context)
        container.id = R.id.news_container_layout
        // Width fills the parent and height wraps content, so the row height follows whatever is
        // placed into the container.
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return ContainerViewHolder(container)
    }

    class ContainerViewHolder : RecyclerView.ViewHolder {
        val container: FrameLayout
        val presenter: ViewGroupHost

        constructor(itemView: View) : super(itemView) {
            // The cast holds for holders from onCreateViewHolder, which always passes a
            // FrameLayout; any other view throws ClassCastException.
            this.container = itemView as FrameLayout
            // The host is built once here and reused across every bind of this holder.
            this.presenter = HostFactory.of(this.container)
        }
    }
}
