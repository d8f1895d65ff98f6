/*
 * Sets up three vertical lists on the city select page: hot cities, the full city list and search
 * results. This happens when the base fragment calls initLayout. The hot and full lists receive
 * hotCities and cities as they are at that moment, each with a click listener that reaches the
 * fragment through a holder. Each edit in the search box calls search, which filters cities by
 * name. binding is set in initLayout, so search and getBinding must not run before it.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base.BaseFragment
import app.base.network.entity.city.CityItem
import app.base.network.entity.city.SearchItem
import app.weather.city.HotCityHolderFactory
import app.weather.city.HotCitySelectListener
import app.weather.city.PopularCityHolderFactory
import app.weather.city.SearchResultHolderFactory
import app.weather.city.SelectCityHolder
import app.weather.city.SelectCityModel
import app.weather.city.TaiwanCitySelectListener
import app.weather.city.ToolsPageHolder
import app.weather.city.entity.HotCityEntity
import app.weather.databinding.SelectCityBinding

/**
 * City select: a search box (its results: the [cities] whose name holds the typed text, the text
 * highlighted), the [hotCities] and the [cities]; a tapped hot city is saved and the page closes.
 */
class SelectCityFragment : BaseFragment() {
    val cities = mutableListOf<CityItem>()
    val hotCities = mutableListOf<HotCityEntity>()
    val mModel = SelectCityModel()
    lateinit var binding: SelectCityBinding
        private set
    /**
     * Lazy, so the adapter is built on first use, in initLayout, and the same instance serves
     * every later search.
     */
    private val searchAdapter by lazy { SearchResultHolderFactory(0, R.layout.weather_item_search_result, AdConfigHolder(this)) }

    override fun getLayoutRes(): Int = R.layout.weather_select_city

    override fun initLayout() {
        // Wraps the view that is already inflated; requireView throws if there is none yet.
        binding = SelectCityBinding(requireView())
        binding.selectHotRv.layoutManager = LinearLayoutManager(requireContext())
        binding.selectHotRv.adapter = HotCityHolderFactory(0, R.layout.weather_item_select_hot_city).apply {
            setList(hotCities)
            childClickListener = HotCitySelectListener(ToolsPageHolder(this@SelectCityFragment))
        }
        binding.selectPopularRv.layoutManager = LinearLayoutManager(requireContext())
        binding.selectPopularRv.adapter = PopularCityHolderFactory(0, R.layout.weather_item_select_hot_city).apply {
            setList(cities)
            childClickListener = TaiwanCitySelectListener(SelectCityHolder(this@SelectCityFragment))
        }
        binding.selectSearchRv.layoutManager = LinearLayoutManager(requireContext())
        binding.selectSearchRv.adapter = searchAdapter
        binding.selectSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // afterTextChanged sees the whole new text, so every edit, including clearing the box,
            // runs the search again; a null Editable counts as empty.
            override fun afterTextChanged(s: Editable?) = search(s?.toString().orEmpty())
        })
    }

    /** Shows the cities whose name holds [text]; none (and the result list hidden) for empty text. */
    fun search(text: String) {
        // contains is case-sensitive and matches anywhere in the name, so typing an finds a name
        // holding an but not one holding only An; empty text shows no results at all rather than
        // every city.
        val found = if (text.isEmpty()) emptyList() else cities.filter { it.getCityName().contains(text) }.map { SearchItem(it.getCityName()) }
        searchAdapter.setList(found)
        // The list is also hidden when typed text matches nothing, not only for empty text.
        binding.selectSearchRv.visibility = if (found.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Hands the page to its search result rows. */
    class AdConfigHolder(val fragment: SelectCityFragment)

    companion object {
        /**
         * Lets Java call SelectCityFragment.getBinding(fragment); like the property itself, it
         * throws before initLayout has set binding.
         */
        @JvmStatic
        fun getBinding(fragment: SelectCityFragment): SelectCityBinding = fragment.binding
    }
}
