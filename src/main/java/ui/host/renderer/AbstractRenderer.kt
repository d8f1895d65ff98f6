/*
 * Fills a layout built by a subclass with data from an AdCard. createView builds the views, then
 * each slot getter the subclass overrides is filled in and collected, and slots left null are
 * skipped. The collected views go to the card's childViewMap once the container is attached to a
 * window.
 */
package ui.host.renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.ui.model.AdCard
import app.image.load.ImageLoader

abstract class AbstractRenderer : Renderer {

    override fun render(context: Context, container: ViewGroup, card: AdCard): View {
        // Must run before the getters below, since subclasses can return views created here.
        val parent = createView(context, container, card)

        val viewsToReveal: MutableList<View> = ArrayList()
        containerView?.let {
            viewsToReveal.add(it)
            // A view can have only one parent, so card.container is detached from its old parent
            // first; otherwise addView would throw.
            it.removeAllViews()
            (card.container.parent as? ViewGroup)?.removeAllViews()
            it.addView(card.container)
        }
        titleView?.let {
            viewsToReveal.add(it)
            it.text = card.title
        }
        subtitleView?.let {
            viewsToReveal.add(it)
            it.text = card.description
        }
        messageView?.let {
            viewsToReveal.add(it)
            it.text = card.label
        }
        iconView?.let {
            viewsToReveal.add(it)
            ImageLoader.getInstance().loadImage(it, card.url, 0, 0, 0, 0)
        }
        imageView?.let {
            viewsToReveal.add(it)

            val icon = card.icon
            // When the bitmap is missing or recycled, the view's visibility is left unchanged.
            if (icon != null && !icon.isRecycled) {
                it.visibility = View.VISIBLE
                it.setImageBitmap(icon)
            }
        }
        // The card's listener is looked up when the click happens, so a null listener means the
        // click is ignored.
        actionView?.setOnClickListener { card.clickListener?.onClick(it) }

        // Notify once the container is attached to a window.
        if (container.isAttachedToWindow) {
            card.childViewMap?.invoke(container, viewsToReveal)
        } else {
            // The listener removes itself on first attach, so the callback runs once per render
            // call.
            container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    container.removeOnAttachStateChangeListener(this)
                    card.childViewMap?.invoke(container, viewsToReveal)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Do nothing.
                }
            })
        }
        // Returns the view from createView, not the container.
        return parent
    }

    protected open val imageView: ImageView?
        get() = null
    protected open val containerView: ViewGroup?
        get() = null

    protected abstract fun createView(context: Context, container: ViewGroup, card: AdCard): View

    protected open val titleView: TextView?
        get() = null

    protected open val subtitleView: TextView?
        get() = null

    protected open val messageView: TextView?
        get() = null

    protected open val iconView: ImageView?
        get() = null

    protected open val actionView: View?
        get() = null
}
