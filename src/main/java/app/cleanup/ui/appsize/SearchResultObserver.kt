package app.cleanup.ui.appsize

import androidx.lifecycle.Observer
import app.files.model.FileItem
import app.util.security.strings.codec.StringDecoder
import java.util.Locale

class SearchResultObserver<T>(private val owner: AppSizeFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        var searchWord = o as String?
        var originDataSet = owner.getViewModel().files.value
        var filDataSet = mutableSetOf<FileItem>()
        var sortedSet = mutableSetOf<FileItem>()
        if (originDataSet != null) {
            filDataSet.addAll(originDataSet)
        }
        if (originDataSet == null || originDataSet.isEmpty()) {
            owner.updateAppList(sortedSet);
            return
        }
        if (searchWord == null || searchWord.isEmpty()) {
            var filterFlag = owner.getViewModel().filterFlags.value;
            if (filterFlag?.get(3) == true) {
                owner.sortBy(filDataSet, StringDecoder.decode(byteArrayOf(), 54));
            } else {
                owner.sortBy(filDataSet, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 191));
            }
            owner.updateAppList(filDataSet)
            return;
        }
        originDataSet.forEach {
            if (it.title.lowercase(Locale.CHINA).contains(searchWord.lowercase(Locale.CHINA))) {
                sortedSet.add(it)
            }
        }
        owner.updateAppList(sortedSet)
    }
}
