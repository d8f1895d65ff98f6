// Stands in for com.dn.vi.app.scaffold.BtnInterfaceObserver (not served): carries a page's result, a
// DialogInterface button code (-1 positive, -2 negative, -3 neutral), to whoever hosts the page.
package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

class BtnInterfaceObserver(fragment: Fragment) {
    val result = MutableLiveData<Int>()

    fun notifyResult(code: Int) {
        result.value = code
    }
}
