package app.ui.base

import android.os.Bundle

/**
 * Base of pages that name their layout by [getLayoutResId]: once the content is set, the page gets its
 * intent's extras ([onExtrasReady]) and then sets up its empty area ([setupEmptyView]).
 */
abstract class BaseActivity : app.base.BaseActivity() {
    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()

    open fun onExtrasReady(extras: Bundle?) {}

    open fun setupEmptyView() {}

    override fun initView() {
        onExtrasReady(intent.extras)
        setupEmptyView()
    }
}
