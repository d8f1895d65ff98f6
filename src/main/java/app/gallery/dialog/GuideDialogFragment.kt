/*
 * Shows a guide dialog whose step is chosen by a count read from AppStorage when the binding is
 * created. Assigning guideMode drives everything: its observer records a preference value,
 * switches between the general and duplicate guide layouts, sets the guide text and, for modes 0
 * and 1, starts a looping Lottie animation through startAnimation. Any other mode dismisses the
 * dialog. The binding must exist before guideMode is assigned, because both the observer and
 * startAnimation read it. A tip line is built once from four separately colored text segments.
 */
package app.gallery.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.common.ui.drawable.BackgroundDrawable as GuideBackgroundDrawable
import app.base.ImageSizeHelper
import app.base.core.common.dialog.BaseDialogFragment
import app.storage.PrefsWriter
import app.storage.AppStorage
import app.cleanup.gallery.databinding.CleanupxDialogAlbumGuideBinding
import app.gallery.text.ColorSpanBuilder
import app.util.text.TextHelper as StringDecoder
import com.airbnb.lottie.LottieDrawable
import kotlin.properties.Delegates
import app.util.text.TextHelper as TextDecoder
class GuideDialogFragment : BaseDialogFragment(){

    // Every new mode shows its guide step; unknown modes close the dialog
    var guideMode: Int by Delegates.observable(-1) { property, oldValue, newValue ->
        when(guideMode) {
            0 -> {
                PrefsWriter.saveValue(TextDecoder.decode(byteArrayOf(), 168))
                binding.llDuplicateGuide.visibility = View.GONE
                binding.llGeneralGuide.visibility = View.VISIBLE
                binding.tvGuide.text = StringDecoder.decode(byteArrayOf(), 65)
                startAnimation()
            }
            1 -> {
                PrefsWriter.saveValue(StringDecoder.decode(byteArrayOf(), 34))
                binding.llDuplicateGuide.visibility = View.GONE
                binding.llGeneralGuide.visibility = View.VISIBLE
                binding.tvGuide.text = TextDecoder.decode(byteArrayOf(), 81)
                startAnimation()
            }
            // Mode 2 shows only the duplicate guide and, unlike modes 0 and 1, starts no
            // animation.
            2 -> {
                PrefsWriter.saveValue(StringDecoder.decode(byteArrayOf(), 245))
                binding.llDuplicateGuide.visibility = View.VISIBLE
                binding.llGeneralGuide.visibility = View.GONE
            }
            else -> {
                dismiss()
            }
        }
    }

    lateinit var binding: CleanupxDialogAlbumGuideBinding
    override fun getThemeResId(): Int = ImageSizeHelper.themeResId()
    override fun getDialogWidth(): Int = ImageSizeHelper.dialogWidth()
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = CleanupxDialogAlbumGuideBinding.inflate(inflater, parent, false)
        // This must stay after the inflate on the line above, since the assignment triggers the
        // observer at once, and the observer writes to binding views or may call dismiss.
        guideMode = AppStorage.instance.getCount()
        binding.tvGuideNext.setOnClickListener(NextPageClickListener(this))
        binding.tvGuideDelete.setOnClickListener(NavigateClickListener2(this))
        binding.tvGuideProfile.setOnClickListener(NavigateClickListener(this))
        // Each segment's text and its color string are decoded separately. Color.parseColor throws
        // IllegalArgumentException if a decoded color is not valid, which would abort binding
        // creation.
        val colorBuilder = ColorSpanBuilder()
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            colorBuilder.buildColoredText(
                TextDecoder.decode(byteArrayOf(), 112),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 7))
            )
        ).append(
            colorBuilder.buildColoredText(
                TextDecoder.decode(byteArrayOf(), 115),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 93))
            )
        ).append(
            colorBuilder.buildColoredText(
                StringDecoder.decode(byteArrayOf(), 38),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 175))
            )
        ).append(
            colorBuilder.buildColoredText(
                TextDecoder.decode(byteArrayOf(), 142),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 197))
            )
        )

        binding.tvAlbumTip.text = spannableString

        return binding
    }



    fun startAnimation() {
        val lottieView = binding.lottieView
        // Cancelling before the new listener is added matters: the previous listener's cancel
        // callback removes all listeners, so it cannot strip the one added below.
        if (lottieView.isAnimating) {
            lottieView.cancelAnimation()
        }
        // A repeat count of -1 loops without end, so playback continues until the animation is
        // cancelled.
        lottieView.repeatCount = -1
        lottieView.repeatMode = LottieDrawable.RESTART
        // This listener detaches every animator listener on cancel or end, so repeated calls to
        // startAnimation do not pile up listeners on the view.
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                lottieView.removeAllAnimatorListeners()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottieView.removeAllAnimatorListeners()
            }
        }
        lottieView.addAnimatorListener(listener)
        // Mode 0 loads one asset folder and animation. Every other mode loads the other pair; from
        // the observer, that mode is only ever 1.
        when(guideMode) {
            0 -> {
                lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 86)
                lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 105))
            }
            else -> {
                lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 43)
                lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 139))
            }
        }

        lottieView.playAnimation()
    }

    override fun getBackgroundDrawable(): Drawable =
        GuideBackgroundDrawable(context, 0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
