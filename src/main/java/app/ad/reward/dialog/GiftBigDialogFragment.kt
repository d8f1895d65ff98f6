/*
 * Shows a top-aligned dialog announcing a gold amount. It reads the amount from its arguments,
 * formats it into the title, wires the close and watch buttons plus a layout listener on the watch
 * button, shows an ad in its container, and runs a four-tick countdown. The countdown subscription
 * lives in a CompositeDisposable that onActivityCreated creates and onDestroyView disposes and
 * clears, so each view lifetime gets a fresh one. newInstance puts the amount into the arguments;
 * when that argument is absent, the amount is 0.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.loader2.AdLoader
import app.ad.reward.databinding.ErrorMessages
import app.common.util.log.debug.DebugLog
import app.ui.coin.LottieOverlay
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GiftBigDialogFragment :
    BaseBindingDialogFragment<ErrorMessages>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ErrorMessages {
        return ErrorMessages.inflate(inflater, container, false)
    }

    val viewModel: LottieOverlay by lazy {
        LottieOverlay()
    }

    var goldAmount = 0f


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DebugLog.log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 28))
        // Tags the gold view with this fragment as its view-tree lifecycle owner, so owner lookups
        // starting from that view find this fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // A missing arguments bundle and a missing key both yield 0f.
        goldAmount = arguments?.getFloat(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 64), 0f) ?: 0f
        val goldAmountStr = SpannableString("+${goldAmount}元")
        val start = goldAmountStr.lastIndexOf(StringDecoder.decode(byteArrayOf(), 23))
        // For an amount of 1.5 the text is "+1.5元"; the span runs from the last match of the
        // decoded marker to the end, sized 20 with the dip flag set.
        goldAmountStr.setSpan(AbsoluteSizeSpan(20, true), start, goldAmountStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.text = goldAmountStr

        binding.closeButton.setOnClickListener(DismissClickListener(this))

        binding.watchButton.setOnClickListener(AdWatchClickListener(this))

        binding.watchButton.addOnLayoutChangeListener(ButtonPositionListener(this))
        AdLoader.showAd(
            StringDecoder.decode(byteArrayOf(), 86),
            binding.adContainer,
            this,
            callback = AdStatusActionHandler(this)
        )

        binding.goldView.setGoldNum(goldAmount)

        // onDestroyView nulls this field, so a rebuilt view gets a new container rather than the
        // disposed one.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        disposable?.run {
            //倒计时
            val duration = 4L
            // interval(0, 1 s) with take(4) emits 0, 1, 2 and 3: the first at once and the last
            // after about three seconds, timed on the io scheduler and delivered on the main
            // thread.
            val counting =
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(duration)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )

            add(
                counting
                    .subscribeBy(onNext = CountdownTickAction(this@GiftBigDialogFragment, duration))
            )
        }
    }

    var disposable: CompositeDisposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops ticks still pending for the old view; nulling the field lets the next
        // onActivityCreated create a new container.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is reached here in onStart, where it is placed at the top of the
        // screen.
        dialog?.window?.setGravity(Gravity.TOP)
    }

    companion object {
        init {
            // The results of both calls are discarded.
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 80)
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 186)
        }

        /**
         * The amount travels in the arguments bundle and is read back in onActivityCreated.
         */
        fun newInstance(goldAmount: Float) = GiftBigDialogFragment().apply {
            arguments = Bundle().apply {
                putFloat(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 112), goldAmount)
            }
        }
    }




}
