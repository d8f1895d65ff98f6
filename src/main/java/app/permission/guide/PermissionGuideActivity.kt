package app.permission.guide

import android.os.Bundle
import android.view.View
import app.data.R
import app.network.ClickDebouncer
import app.ui.base.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun getLayoutResId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun onExtrasReady(extras: Bundle?) {
    }

    override fun setupEmptyView() {
        val emptyView = this.findViewById<View>(R.id.permission_guide_empty_view)!!
        this.emptyView = emptyView
        ClickDebouncer.setDebouncedClickListener(this.emptyView) {
            this.finish()
        }
    }
}
