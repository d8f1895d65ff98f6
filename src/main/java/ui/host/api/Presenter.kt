/*
 * Contract for showing content through a Host with a Renderer, and for closing it.
 */
package ui.host.api

import ui.host.renderer.Renderer

interface Presenter {
    fun show(host: Host, renderer: Renderer): Boolean

    fun close()
}
