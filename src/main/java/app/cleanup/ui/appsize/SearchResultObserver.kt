/*
 * Rebuilds the AppSizeFragment list each time the observed search word changes. It reads the view
 * model's selectedItems and hands updateItems one of three sets. These are an empty set, the whole
 * set sorted by a key chosen from checked entry 3, or the items whose title contains the word.
 */
package app.cleanup.ui.appsize

import androidx.lifecycle.Observer
import app.files.model.FileItem
import app.util.text.TextHelper as StringDecoder
import java.util.Locale

class SearchResultObserver<T>(private val owner: AppSizeFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        var searchWord = o as String?
        var originDataSet = owner.getViewModel().selectedItems.value
        var filDataSet = mutableSetOf<FileItem>()
        var sortedSet = mutableSetOf<FileItem>()
        if (originDataSet != null) {
            filDataSet.addAll(originDataSet)
        }
        // With no source items the list is cleared with the still-empty set, whatever the word is.
        if (originDataSet == null || originDataSet.isEmpty()) {
            owner.updateItems(sortedSet);
            return
        }
        // A null or empty word shows everything. The copy in filDataSet, not the view model's own
        // set, is passed to sortBy and then shown.
        if (searchWord == null || searchWord.isEmpty()) {
            var filterFlag = owner.getViewModel().checkedStatesLive.value;
            if (filterFlag?.get(3) == true) {
                AppSizeFragment.sortBy(owner, filDataSet, StringDecoder.decode(byteArrayOf(), 54));
            } else {
                AppSizeFragment.sortBy(owner, filDataSet, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 191));
            }
            owner.updateItems(filDataSet)
            return;
        }
        // Matching ignores case by lowercasing both sides with Locale.CHINA, so the word "Cam"
        // keeps the title "Camera". Matches keep selectedItems' iteration order and are not
        // sorted.
        originDataSet.forEach {
            if (it.title.lowercase(Locale.CHINA).contains(searchWord.lowercase(Locale.CHINA))) {
                sortedSet.add(it)
            }
        }
        owner.updateItems(sortedSet)
    }
}
