/*
 * Once the activity is created, the dialog posts the gold update, starts a one-second countdown of
 * four ticks and wires the close view. The countdown's subscription lives in timerTask until
 * onDestroyView disposes it, so no tick reaches a destroyed view.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.reward.databinding.RewardSuccessDialogBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The reward-success dialog, written from its callers (AwardDialogPresenter.create(gold), its listeners CountdownTick and
 * GoldNumUpdater): shows the gold amount, counts 4 s down, then the close view shows; closing answers -2 like its sibling dialogs.
 */
class RewardSuccessDialog : BaseBindingDialogFragment<RewardSuccessDialogBinding>() {
    var gold = 0f

    private var timerTask: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RewardSuccessDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val seconds = 4L
        // Posting defers GoldNumUpdater to the view's main-thread queue instead of running it
        // inside onActivityCreated.
        binding.goldNumView.post(GoldNumUpdater(this))
        timerTask = (timerTask ?: CompositeDisposable()).apply {
            // interval(0, 1 s).take(4) emits 0, 1, 2 and 3 at about 0, 1, 2 and 3 s, then
            // completes; observeOn hands each tick to CountdownTick on the main thread.
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS).take(seconds)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownTick(this@RewardSuccessDialog, seconds))
            )
        }
        binding.closeView.setOnClickListener {
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks; clearing the field makes a later onActivityCreated build
        // a new CompositeDisposable, since a disposed one disposes anything added to it.
        timerTask?.dispose()
        timerTask = null
    }

    companion object {
        @JvmStatic
        fun create(gold: Float) = RewardSuccessDialog().also { it.gold = gold }
    }
}
