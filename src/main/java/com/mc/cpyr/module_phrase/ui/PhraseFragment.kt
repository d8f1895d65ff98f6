/*
 * Builds the quiz page from its inflated binding and a PhraseViewModel made by
 * PhraseViewModelFactory. It lays out both lists as four-column grids and hands the toolbar and
 * five LiveData streams to observer classes that each receive the fragment. Those helpers read its
 * public fields and methods (binding, adapters, overlay, lottie, remaining, scope) to update the
 * page. An answer tap finds the selected grid cell and launches PhraseAwardCoroutine in the view's
 * lifecycle scope, guarded by the view model's hasAwarded flag so that one round awards once.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.model.data.Label
import app.phrase.databinding.PhraseBinding
import app.phrase.viewmodel.ItemChangedObserver
import app.phrase.viewmodel.PhraseAdObserver
import app.phrase.viewmodel.PhraseAwardCoroutine
import app.phrase.viewmodel.PhraseCountObserver
import app.phrase.viewmodel.PhraseCountObserver2
import app.phrase.viewmodel.PhraseListObserver
import app.phrase.viewmodel.PhraseToolbarListener
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.ui.coin.LottieOverlay
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The idiom quiz page (written from what app/phrase/viewmodel calls): the 4x4 grid and the options of the
 * model's page, the counters and skips left, the coin flights, an ad every 4th finished round; an option tap
 * answers the grid's answer cell (PhraseAwardCoroutine).
 */
class PhraseFragment : Fragment() {

    lateinit var binding: PhraseBinding
    lateinit var viewModel: PhraseViewModel
    var phraseAdapter: PhraseAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null
    var job: Job? = null
    var lottie: View? = null
    var remaining = 5
    val overlay = lazy { LottieOverlay() }
    /**
     * This is tied to the view lifecycle, so a launched award coroutine is cancelled when the view
     * is destroyed. Reading it before onCreateView or after onDestroyView throws.
     */
    val scope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    fun binding(): PhraseBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhraseBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, PhraseViewModelFactory())[PhraseViewModel::class.java]
        binding.phraseList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.answerList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.toolbar.listener = PhraseToolbarListener(this)
        viewModel.pageLiveData.observe(viewLifecycleOwner, PhraseListObserver(this))
        viewModel.awardLiveData.observe(viewLifecycleOwner, ItemChangedObserver(this))
        viewModel.statusLiveData.observe(viewLifecycleOwner, PhraseAdObserver<Int>(this))
        viewModel.finishCountLiveData.observe(viewLifecycleOwner, PhraseCountObserver(this))
        viewModel.wordLiveData.observe(viewLifecycleOwner, PhraseCountObserver2(this))
    }

    /** Where the coins of a watched ad start. */
    fun coinStartView(): View = binding.skipTextView

    /** The option of the current phrase, where the hint animation shows. */
    fun findTargetView(): View? =
        viewModel.findCurrentPhrase()?.let { binding.answerList.layoutManager?.findViewByPosition(it.index) }

    /** Takes the hint animation off. */
    fun refreshState() {
        // When no hint is shown, lottie is null and nothing is removed. Clearing it afterwards
        // makes a later call do nothing.
        lottie?.let { binding.rootLayout.removeView(it) }
        lottie = null
    }

    inner class AnswerListener : PhraseAnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(view: View, position: Int, answer: Label?) {
            // With no selected cell there is nothing to answer, so the tap is ignored. If several
            // cells are marked selected, the first one wins.
            val cell = phraseAdapter?.items?.firstOrNull { it.selected } ?: return
            if (answer == null || viewModel.hasAwarded) return
            // The flag is set before launching, so a second tap while the coroutine runs returns
            // above instead of awarding again. A null option returns without setting it.
            viewModel.hasAwarded = true
            scope.launch { PhraseAwardCoroutine(viewModel, cell, answer, requireActivity()).run() }
        }
    }
}
