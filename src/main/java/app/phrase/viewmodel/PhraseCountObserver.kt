/*
 * Watches a count and starts an ad load through AdLoader on certain values, handing it the
 * fragment's child FragmentManager.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.ad.loader2.AdLoader
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 短语计数观察者
 * 计数不为0且为4的倍数时，通过 AdLoader 进行展示
 * @param fragment 提供子 FragmentManager 的 Fragment
 */
class PhraseCountObserver(
    val fragment: PhraseFragment
) : Observer<Int?> {
    
    /**
     * Counts of 4 or 8 trigger a load; 0, 3 or 6 do not.
     */
    override fun onChanged(count: Int?) {
        // 计数不为0且为4的倍数时触发
        if (count != 0 && count!! % 4 == 0) {
            val key = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 66)
            val childFragmentManager = fragment.childFragmentManager
            // The handler wraps this observer, so its status callbacks can reach it.
            AdLoader.loadAd(key, childFragmentManager, AdStatusHandler(this))
        }
    }
}
