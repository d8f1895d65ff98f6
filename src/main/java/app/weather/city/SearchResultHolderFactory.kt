/*
 * Binds city search results. Each result shows its city name with the first part that matches the
 * text in the select-city fragment's search box coloured blue. The query is read again each time a
 * row is bound, so rows bound earlier keep their old highlight until they are rebound.
 */
package app.weather.city

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.base.network.entity.city.SearchItem
import app.ui.base.adapter.BaseBindingAdapter
import app.ui.base.holder.BaseViewHolder2
import app.ui.base.holder.BindingViewHolder
import app.weather.databinding.ItemSearchResultBinding
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment.AdConfigHolder

class SearchResultHolderFactory(viewType: Int, layoutId: Int, val owner: AdConfigHolder) :
    BaseBindingAdapter<SearchItem>(layoutId) {

    override fun onCreateHolder(view: View): BaseViewHolder2<SearchItem> {
        return object : BindingViewHolder<SearchItem>(view) {
            override fun bindingData(item: Any) {
                val binding = mBinding as ItemSearchResultBinding
                item as SearchItem

                // Reads the live search box text through the fragment's binding, not a stored
                // query.
                val searchText = SelectCityFragment.getBinding(owner.fragment).selectSearchEt.text.toString()
                // Case-sensitive first match from index 0. For example, name "Shanghai" with query
                // "hai" gives 5, so characters 5 to 8 are coloured. An empty query gives 0 and a
                // zero-length span.
                val indexNum = item.getCityName().indexOf(searchText, 0, false)
                val spannable = SpannableString(item.getCityName())
                // Highlight the typed text only where the name contains it
                if (indexNum >= 0) {
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0984FE"))
                    spannable.setSpan(foregroundColorSpan, indexNum, indexNum + searchText.length, 17)
                }

                val searchItemContentTv = binding.searchItemContentTv
                searchItemContentTv.text = spannable
            }
        }
    }
}
