/*
 * Shows a landing card that plays a two-stage Lottie animation and fills the title, description,
 * action button and a spanned content text from the shared LandingViewModel. initView starts the
 * first animation segment, and LottieEndListener then calls showResult to reveal the hidden texts
 * and play the rest. The first recommended scene type chooses the content text and the parts that
 * get enlarged or colored. The guide card shown over the action button is kept in cardView, so
 * each new guide replaces the old one and onDestroyView removes it.
 */
package app.scenes.landing.content

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.base.mvvm.ui.BaseFragment
import app.common.binder.item.ContentItemBinder
import app.common.model.ContentItem
import app.scenes.R
import app.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.scenes.landing.LandingViewModel
import app.scenes.landing.LandingViewModelFactory
import app.scenes.report.event.SceneReporter
import app.widget.guide.GuideHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.base.AppComponentHolder as BaseApp
import kotlin.random.Random

class OneKeyCleanFragment :
    BaseFragment<ScenesFragmentLandingContentOneKeyCleanBinding, LandingViewModel>() {
    /**
     * Guide card currently shown over tvAction. It stays null until showGuide returns one, and it
     * is passed to removeGuide before each replacement and when the view is destroyed.
     */
    private var cardView: View? = null
    private val viewModelLazy: Lazy<GuideHelper> = lazy(ViewModelInitializer)
    private val sceneHelperLazy: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().apply {
            register(ContentItem::class, ContentItemBinder(requireActivity(), ContentItemCallback))
        }
    }

    override val layoutId: Int
        get() = R.layout.scenes_fragment_landing_content_one_key_clean

    /**
     * Scoped to the activity, so every fragment of that activity shares one LandingViewModel; the
     * getter asks the provider again on each access.
     */
    override val viewModel: LandingViewModel
        get() = ViewModelProvider(requireActivity(), LandingViewModelFactory())
            .get(LandingViewModel::class.java)

    /**
     * The animation starts before the texts are filled: startCleanAnimation hides the title and
     * description until showResult makes them visible.
     */
    override fun initView() {
        startCleanAnimation()
        mBinding.tvTitle.text = mModel.getLandingInfo().getTitle()
        mBinding.tvDesc.text = mModel.getLandingInfo().getDesc()
        // Only the first result item and the first recommended scene type are used; a null list or
        // type leaves these values null.
        val resultContent = mModel.getResultList()?.get(0)?.getContent()
        val sceneType = mModel.getRecommend().getSceneTypes()?.get(0)
        val actionText = sceneType?.run {
            mModel.getRecommend().getActionText(this)
        }
        mBinding.tvAction.apply {
            text = actionText
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Scene type 19 also sends a click report before its scene opens; with a null
                    // sceneType the click does nothing.
                    sceneType?.run {
                        if (this == 19) {
                            SceneReporter.reportClick()
                        }
                    }
                    sceneType?.let {
                        ScenesManager.getInstance()
                            .openScene(requireContext(), sceneType)
                    }
                }

            })
        }
        // The range is inclusive, so the value is 400 to 700; cases 21 and 25 build their text
        // with it and highlight its digits.
        val randomSize = (400..700).random(Random)
        // Each listed scene type gets its own text with a styled part; any other type, or null,
        // falls back to the first result item's text without spans.
        mBinding.tvContent.text = when (sceneType) {
            2 -> sizeSpan(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 51))
            21 -> {
                val builder = StringBuilder()
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0O00O(byteArrayOf(), 93, builder, randomSize)
                sizeColorSpan(
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(byteArrayOf(), 17, builder),
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOooooo0(
                        byteArrayOf(), 55, StringBuilder().append(randomSize)
                    ),
                    Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 242))
                )
            }
            22 -> sizeSpan(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 123))
            23 -> sizeSpan(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 71))
            24 -> sizeSpan(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 172))
            6 -> sizeSpan(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 38))
            25 -> {
                val builder = StringBuilder()
                ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0O00O(byteArrayOf(), 84, builder, randomSize)
                sizeColorSpan(
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(byteArrayOf(), 91, builder),
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(
                        byteArrayOf(), 152, StringBuilder().append(randomSize)
                    ),
                    Color.parseColor(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 105))
                )
            }
            12 -> sizeSpan(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 224))
            // Two keys: the second is enlarged only if the first was found, because sizeSpan stops
            // at a missing key.
            19 -> sizeSpan(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 119),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 136)
            )
            else -> resultContent?.getText()
        }
    }

    // Enlarges each key found in the content; stops at the first key that is missing
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                // Only the first occurrence is marked. For example, content "ab cd" with key "cd"
                // gives start 3 and a span over 3 to 5.
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                // The size is 24 in dip units; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, 33)
            }
        }
        return spannable
    }

    // Enlarges and colors the first occurrence of the key
    private fun sizeColorSpan(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A null key, a color of 0 or a key not found returns the text without spans.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, 33)
                spannable.setSpan(ForegroundColorSpan(color), start, key.length + start, 33)
            }
        }
        return spannable
    }

    /**
     * First stage: frames 0 to 30 with repeatCount 1 play twice before the listener calls
     * showResult.
     */
    fun startCleanAnimation() {
        mBinding.tvTitle.visibility = View.GONE
        mBinding.tvDesc.visibility = View.GONE
        mBinding.lottieView.apply {
            this.setAnimation(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 233))
            this.speed = 1.0f
            this.repeatCount = 1
            this.setMinAndMaxFrame(0, 30)
            val lottieEndListener = LottieEndListener(this, this@OneKeyCleanFragment)
            this.addAnimatorListener(lottieEndListener)
            this.playAnimation()
        }
        mBinding.tvAction.apply {
            // showGuide needs tvAction's final position, so it runs now only if the view is laid
            // out with no layout pending; otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                viewModelLazy.value.removeGuide(cardView)
                // The offset argument is 5dp rounded to pixels: a density of 2.75 gives 13.75 +
                // 0.5 = 14.25, which truncates to 14.
                cardView = viewModelLazy.value.showGuide(
                    mBinding.clContainer,
                    mBinding.tvAction,
                    9,
                    (BaseApp.baseAppComponent.application().resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                    150.0f
                )
            } else {
                (this@apply.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Unregisters itself so the guide is placed once and not on every later
                        // layout change.
                        v.removeOnLayoutChangeListener(this)
                        // Drops any guide from an earlier call so only one card stays attached.
                        viewModelLazy.value.removeGuide(cardView)
                        cardView = viewModelLazy.value.showGuide(
                            mBinding.clContainer,
                            mBinding.tvAction,
                            9,
                            (BaseApp.baseAppComponent.application().resources.displayMetrics.density * 5.0f + 0.5f).toInt(),
                            150.0f
                        )
                    }
                }))
            }
        }
    }

    /**
     * Second stage, run after LottieEndListener has removed its listeners, so the end of this
     * segment triggers nothing; the repeatCount of 1 set earlier still applies.
     */
    internal fun showResult() {
        mBinding.apply {
            tvTitle.visibility = View.VISIBLE
            tvDesc.visibility = View.VISIBLE
            lottieView.apply {
                setMinAndMaxFrame(30, 268)
                playAnimation()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy value here also creates the GuideHelper if it was never used.
        viewModelLazy.value.removeGuide(cardView)
    }
}
