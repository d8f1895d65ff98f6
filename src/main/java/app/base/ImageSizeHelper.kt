package app.base

import android.content.res.Resources

/** Screen sizes in pixels, from the system's display metrics. */
object ImageSizeHelper {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The feed row picture's base width (FeedItemAdapter): the screen's. */
    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** The album guide's width: the screen's. */
    fun dialogWidth(): Int = getScreenWidth()

    /** The album guide's theme: none of its own (0). */
    fun themeResId(): Int = 0

    /** The gap between list items: 8 dp. */
    @JvmStatic
    fun itemSpacing(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()

    /** The page change animation (UnlockRedPackFactory): the system's fade. */
    @JvmStatic
    fun defaultAnimation(): Int = android.R.anim.fade_in

    /** The side padding of an ad embedded in an article (EmbedAdPresenter): twice the item gap, 16 dp. */
    @JvmStatic
    fun horizontalPadding(): Int = itemSpacing() * 2
}
