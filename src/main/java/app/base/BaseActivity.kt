package app.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity: [initBinding] sets the content (by default [getLayoutId]), then [initView] and [initData] run.
 * Also stands for the same base under other names (app.mvvm.core.base.BaseActivity and the like).
 */
abstract class BaseActivity : AppCompatActivity() {
    private var loading: ProgressDialog? = null

    abstract fun getLayoutId(): Int

    open fun initBinding() {
        setContentView(getLayoutId())
    }

    open fun initView() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView()
        initData()
    }

    /** Shows ([show] true) or hides the modal loading dialog. */
    open fun showLoading(show: Boolean) {
        if (!show) {
            loading?.dismiss()
            return
        }
        val dialog = loading ?: ProgressDialog(this).also { loading = it }
        dialog.setCancelable(false)
        dialog.show()
    }

    /** Leaves the page, as the toolbars' back buttons do. */
    open fun navigateBack() {
        finish()
    }
}
