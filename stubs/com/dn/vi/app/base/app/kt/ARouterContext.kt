// Stand-in for com.dn.vi's ARouterContext (not served): a context wrapper carrying the router that its
// callers build route postcards with, navigating from its base context.
package com.dn.vi.app.base.app.kt

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** [base] wrapped together with the app's router. */
class ARouterContext(base: Context) : ContextWrapper(base) {
    val router: ARouter get() = ARouter.getInstance()
}
