/*
 * Shows native ads as list rows: each row wraps its ad frame in a host view, and binding loads an
 * item's ad on the first bind and then reuses it. Load status flows back through AdEventConsumer
 * to statusConsumer.
 */
package ads.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed.link.Callback2
import app.image.model.ImageModelKey
import app.ui.view.AdViewHolder
import ad.splash.wrapper.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.list.base.BaseAdapter2
import ads.R
import ui.host.impl.HostFactory
import androidx.lifecycle.LifecycleOwner as AdOwner
import app.util.text.TextHelper as StringDecoder

class NativeAdAdapter(
        val presenter: AdOwner,
        val statusConsumer: Callback2<AdStatus>
) : BaseAdapter2() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }

    class NativeAdViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * Throws if the inflated layout has no item_ad_layout view.
         */
        val adContainer: FrameLayout = item.findViewById(R.id.item_ad_layout)!!
        val adView = HostFactory.of(adContainer)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NativeAdViewHolder(inflater.inflate(R.layout.ad_item_native_ad, parent, false))
    }

    override fun onBindViewHolder(rawHolder: RecyclerView.ViewHolder, rawItem: Any) {
        val holder = rawHolder as NativeAdViewHolder
        val item = rawItem as ImageModelKey
        val helper = item.helper
        // The loader's result is kept on the item, so later binds, such as after a row is
        // recycled, only show the existing ad in the new holder's view.
        if (helper == null) {
            item.helper = AdLoader.instance.loadAd(item.key,
                    holder.adView, presenter,
                    item.source ?: AdViewHolder(), event = AdEventConsumer(this))
        } else {
            helper.show(holder.adView, item.source ?: AdViewHolder())
        }
    }

}
