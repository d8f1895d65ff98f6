/*
 * Top-anchored dialog that, once its activity is created, hides the close button, starts a
 * four-tick countdown, broadcasts an event and shows an ad in its container. The close and confirm
 * buttons each broadcast their own event, then set result code -2 and dismiss. The countdown
 * subscription lives in a CompositeDisposable that onDestroyView disposes and clears.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.loader2.AdLoader
import app.client.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
import app.net.util.EventDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WrongTipsDialog : BaseBindingDialogFragment<LibcommonFragmentPhraseWrongTipsDialogBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): LibcommonFragmentPhraseWrongTipsDialogBinding {
        return LibcommonFragmentPhraseWrongTipsDialogBinding.inflate(inflater, group, false)
    }


    /**
     * Created in onActivityCreated and nulled in onDestroyView, so a recreated view gets a new
     * container instead of a disposed one.
     */
    var timerTask: CompositeDisposable? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // interval(0, 1) emits 0, 1, 2, 3 at one-second steps starting at once, so take(4)
        // completes about three seconds in.
        val seconds = 4L
        binding.closeView.visibility = View.GONE
        timerTask = timerTask ?: CompositeDisposable()
        // The timer runs on the io scheduler, but each tick is observed on the Android main
        // thread.
        timerTask?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = SimpleCountdownTick(this, seconds))
        )
        EventDispatcher.broadcast(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 250),
            mapOf(
                Pair(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 57),
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 32)
                )
            )
        )
        // The ad callback reacts only to status ordinal 3, sending one more broadcast; other
        // statuses are ignored.
        AdLoader.showAd(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 195),
            binding.adContainer,
            this
        ) { status ->
            if (status.ordinal == 3) {
                EventDispatcher.broadcast(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 16),
                    mapOf(
                        Pair(
                            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 231),
                            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 53)
                        )
                    )
                )
            }
        }
        binding.closeView.setOnClickListener {
            EventDispatcher.broadcast(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 150),
                mapOf(
                    Pair(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 220),
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 3)
                    )
                )
            )
            // Both buttons end with the same result code, so only their broadcast events tell them
            // apart.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmView.setOnClickListener {
            EventDispatcher.broadcast(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 85),
                mapOf(
                    Pair(
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 80),
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 105)
                    )
                )
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops remaining ticks. Nulling matters because a disposed CompositeDisposable
        // would at once dispose anything added to it later.
        timerTask?.dispose()
        timerTask = null
    }

    /**
     * Moves the dialog window to the top of the screen by reassigning its attributes; if there is
     * no dialog or window, nothing changes.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val layoutParams = window?.attributes
        if (null != layoutParams) {
            layoutParams.gravity = Gravity.TOP
            window?.attributes = layoutParams
        }
    }

    companion object {
        /**
         * Runs once when the companion is first initialized; its result is discarded.
         */
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 135)
        }
    }

}
