package app.common.ui

/**
 * Base of the pages a scene's landing shows in its header and guide slots (the landing headers of
 * app.ui.landing.header through their HeaderBindingFragment); a page with no layout of its own shows no view.
 */
open class BaseLandingFragment : app.base.BaseFragment() {
    override fun getLayoutRes(): Int = 0
}
