/*
 * Wraps three ad layouts: each class's inflate builds the view and the constructor looks up every
 * listed view once, so each field is a plain reference into that layout. requireViewById throws
 * when an id is missing, so a layout lacking one of the listed views fails when the binding is
 * made, not later when a field is used. The classes share field names such as title and message,
 * but each reads them from its own layout.
 */
package com.app.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ad.dialog.R
import app.ad.render.databinding.AdViewBinding

/** Binding of the card ad template (ads_card_btn_image): title, message, media container, image. */
class CardBtnImageBinding(root: View) : AdViewBinding(root) {
    val title: TextView = root.requireViewById(R.id.title)
    val message: TextView = root.requireViewById(R.id.message)
    val container: FrameLayout = root.requireViewById(R.id.container)
    val image: ImageView = root.requireViewById(R.id.image)

    companion object {
        // JvmStatic lets Java callers write CardBtnImageBinding.inflate(...) without going through
        // Companion; attach has LayoutInflater's meaning.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CardBtnImageBinding(inflater.inflate(R.layout.ads_card_btn_image, parent, attach))
    }
}

/** Binding of the tile ad template (ads_mini_tile): title, subtitle, message, icon. */
class MiniTileBinding(root: View) : AdViewBinding(root) {
    val title: TextView = root.requireViewById(R.id.title)
    val subtitle: TextView = root.requireViewById(R.id.subtitle)
    val message: TextView = root.requireViewById(R.id.message)
    val icon: ImageView = root.requireViewById(R.id.icon)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            MiniTileBinding(inflater.inflate(R.layout.ads_mini_tile, parent, attach))
    }
}

/** Binding of the two-button ad template (ads_two_btn_image): title, subtitle, message, image, media container, button. */
class TwoBtnImageBinding(root: View) : AdViewBinding(root) {
    val title: TextView = root.requireViewById(R.id.title)
    val subtitle: TextView = root.requireViewById(R.id.subtitle)
    val message: TextView = root.requireViewById(R.id.message)
    val image: ImageView = root.requireViewById(R.id.image)
    val container: FrameLayout = root.requireViewById(R.id.container)
    /**
     * Typed as a plain View, so any kind of view with this id fits.
     */
    val button: View = root.requireViewById(R.id.button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TwoBtnImageBinding(inflater.inflate(R.layout.ads_two_btn_image, parent, attach))
    }
}
