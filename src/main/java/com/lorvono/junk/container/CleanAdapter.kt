package com.lorvono.junk.container

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cleanup.R
import app.feed.link.Settings2
import app.ui.binding.ScanResultBinding
import com.lorvono.junk.listener.CleanAdapterListener
import com.vellafen.module.tx.TxUiHelper

/**
 * The WeChat/QQ clean page's header (layout cleanup_tencent_clean_header: animation, title, message), for clean
 * type [type]. [selectedIds] is the page's UI set (animation folder and name, message).
 */
class CleanAdapter(context: Context, val type: Int, val listener: CleanAdapterListener) {
    val view: View = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
    val binding: ScanResultBinding = DataBindingUtil.bind<ScanResultBinding>(view)!!
    var selectedIds: TxUiHelper.UiConfig? = null

    /** The view the scan results are shown in. */
    val listContainer: View get() = view

    /** The latest scan state of the clean task (status 100 started, 101 progress, 102 done, 103 failed). */
    var settings: Settings2? = null

    /** Keeps the task's latest results and shows [container]. */
    fun bindSettings(container: View, settings: Settings2) {
        this.settings = settings
        container.visibility = View.VISIBLE
    }
}
