package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cache.callbacks.AwardViewModel
import app.ad.reward.dialog.NetworkErrorHandler
import app.game.modules.mirorio.databinding.GamePhraseScratchBinding
import app.mirorio.fragment.action.ScratchThresholdAction
import app.ui.coin.LottieOverlay

/**
 * The scratch-card page (written from what app/mirorio/fragment/action calls): a scratch result of -1 opens the
 * threshold dialog, another result finishes the card; the dialog's answer refreshes the card. A reward ad's
 * statuses go to AdStatusHandler(AdCallback(page), type), which adds the award to [awardViewModel].
 */
class MirorioFragment : Fragment() {

    var dialogStarted = false
    var finished = false
    var rounds = 0
    val scratchThreshold = 0.5f
    val scratchResult = MutableLiveData<Int>()
    val coinOverlay = lazy { LottieOverlay() }

    private var binding: GamePhraseScratchBinding? = null
    private val errors by lazy { NetworkErrorHandler(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GamePhraseScratchBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scratchResult.observe(viewLifecycleOwner) { ScratchThresholdAction(this, scratchThreshold)(it) }
    }

    /** The page as a reward ad's status handler holds it. */
    class AdCallback(val fragment: MirorioFragment)

    fun awardViewModel(): AwardViewModel = ViewModelProvider(this)[AwardViewModel::class.java]

    fun stateListener(): GamePhraseScratchBinding = binding!!

    fun requireBinding(): GamePhraseScratchBinding = binding!!

    fun errorHandler() = errors

    fun finishScratch() {
        finished = true
    }

    fun prepareRefresh() {
        finished = false
        dialogStarted = false
    }

    fun refreshData() {
        rounds++
    }
}
