/*
 * Builds a view that shows an AdCard for a given context and container.
 */
package ui.host.renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.ui.model.AdCard

interface Renderer {
    fun render(context: Context, container: ViewGroup, card: AdCard): View
}
