package app.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.ui.model.AdCard
import ui.host.renderer.Renderer

/** The native-ad row's renderer when its item names none (NativeAdAdapter): the ad's own view, with no card around it. */
class AdViewHolder : Renderer {
    override fun render(context: Context, container: ViewGroup, card: AdCard): View = card.container
}
