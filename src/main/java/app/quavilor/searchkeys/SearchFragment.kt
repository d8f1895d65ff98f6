/*
 * Runs a search screen in which the user types a keyword or taps a suggested key, and each search
 * goes to the shared view model's startSearch together with the hosting SearchingPageActivity. The
 * view model is scoped to the activity, so keyword state and hotword results are shared with that
 * activity. initLayout wires the input, the buttons and a wrapping chip list. onActivityCreated
 * then binds the view model, presets a keyword from ArgsStore, observes hotwordsSource and
 * launches loadHotwords, and list events from that source fill the adapter.
 */
package app.quavilor.searchkeys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import app.adapter.DownloadTask
import app.base.BindingFragment
import app.base.HostActivity
import app.base.ImageSizeHelper
import app.quavilor.R
import app.quavilor.databinding.FragmentShareWeatherBinding
import app.quavilor.page.SearchingPageActivity
import app.event.Event
import app.fragment.ArgsStore
import app.ui.drawable.GapDrawable
import app.util.text.TextHelper as StringDecoder2

import kotlinx.coroutines.launch

class SearchFragment : BindingFragment<FragmentShareWeatherBinding>() {
    companion object {
    }

    /**
     * Adapter for the chip list: SearchKey items are registered in initLayout, and their lists are
     * submitted from the hotwords observer.
     */
    private val keysAdapter = DownloadTask()

    /**
     * Resolved lazily so requireActivity runs only on first use, after the fragment is attached,
     * and the activity is the store owner.
     */
    private val viewModelLazy =
        lazy<SearchViewModel>(initializer = {
            ViewModelProvider(requireActivity()).get(
                SearchViewModel::class.java
            )
        })

    private val viewModel: SearchViewModel
        get() = viewModelLazy.value

    override fun initLayout() {
        // Returning true consumes every editor action, including those not listed in the when.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_NULL,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE -> {
                    // Routed through the search button so keyboard submits and taps share one
                    // path.
                    binding.searchButton.performClick()
                }
            }
            true
        }
        binding.backButton.setOnClickListener {
            (activity as? HostActivity)?.closeSearch()
        }
        binding.searchButton.setOnClickListener {
            // A blank or whitespace-only keyword does nothing, and "  rain " is searched as
            // "rain"; nothing happens either if the host is not a SearchingPageActivity.
            viewModel.keywordEvent.get()?.toString()?.trim()
                ?.takeUnless { it.isEmpty() }?.let { keyword ->
                    val searchingPageActivity =
                        (activity as? SearchingPageActivity) ?: return@let
                    viewModel.startSearch(keyword, searchingPageActivity)
                }
        }

        binding.clearButton.setOnClickListener {
            val searchingPageActivity =
                (activity as? SearchingPageActivity) ?: return@setOnClickListener
            // Sends an empty keyword straight to startSearch, so the blank check on the search
            // button does not apply here.
            viewModel.startSearch("", searchingPageActivity)
        }

        // Tapping a key chip searches that chip's key.
        keysAdapter.register(SearchKey::class, SearchKeyAdapter {
            val searchingPageActivity =
                (activity as? SearchingPageActivity) ?: return@SearchKeyAdapter
            viewModel.startSearch(it.key, searchingPageActivity)
        })
        binding.recyclerView.apply {
            // Row direction with wrapping lets chips flow onto new lines.
            layoutManager =
                FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
                // Spacing between chips comes from the gap drawable sized by itemSpacing.
                setDrawable(GapDrawable(ImageSizeHelper.itemSpacing()))
            })
            setClipToPadding(false)
            this.adapter = keysAdapter
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Posted to the view's queue so that it runs after pending layout work.
        binding.searchInput.post(Runnable {
            // Move the cursor behind any preset keyword
            binding.searchInput.text?.let {
                if (it.length > 0) {
                    // With a preset "rain" the cursor is placed at 4, after the text.
                    binding.searchInput.setSelection(it.length)
                }
            }
            binding.searchInput.requestFocus()
            val imm = binding.searchInput.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(binding.searchInput, 0)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // Creates the shared store on first use so the lookup below never dereferences null.
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        val argsStore = ArgsStore.instance!!
        // Preset the keyword handed over through the shared argument store
        (argsStore.get(StringDecoder2.decode(byteArrayOf(), 46)) as? CharSequence)?.takeUnless { it.isEmpty() }
            ?.let {
                // Only a non-empty CharSequence is applied; other types or empty values leave the
                // keyword as it is.
                viewModel.keywordEvent.set(it)
            }
        val onChanged = Observer<Event> { event ->
            when (event) {
                is Event.ValueEvent -> {
                    // The value of a ValueEvent is taken as the list of SearchKey to display.
                    @Suppress("UNCHECKED_CAST") val searchKeys =
                        event.value as kotlin.collections.List<SearchKey>
                    keysAdapter.submitList(searchKeys)
                }
                is Event.ProgressEvent -> {
                }
                is Event.NamedValueEvent -> {
                }
            }
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.hotwordsSource.observe(viewLifecycleOwner, onChanged)
        val searchViewModel = viewModel
        // Runs in the view model's scope, and results arrive through hotwordsSource.
        searchViewModel.viewModelScope.launch {
            searchViewModel.loadHotwords()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentShareWeatherBinding {
        // Not attached here; the fragment host adds the returned view.
        return FragmentShareWeatherBinding.inflate(inflater!!, container, false, null)
    }
}
