package app.sdk.pair

import ui.host.api.Presenter
import ui.host.renderer.Renderer

/**
 * An ad slot of the news list (in no file of the first commit; written from its callers): the ad id and
 * the template that draws it (NewsViewModel.addPlaceholders), and the presenter that FeedItemAdapter
 * keeps once the ad is loaded into its row.
 */
class KeyValuePair(@JvmField val key: String, @JvmField val value: Renderer) {
    @JvmField
    var cachedPresenter: Presenter? = null
}
