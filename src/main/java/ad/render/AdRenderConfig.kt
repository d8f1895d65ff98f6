package ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.ui.model.AdCard
import ui.host.renderer.Renderer

/** The unlock red-pack page's renderer, written from its one caller (UnlockRedPackFragment): the ad's own view, with no card around it. */
class AdRenderConfig : Renderer {
    override fun render(context: Context, container: ViewGroup, card: AdCard): View = card.container
}
