// Stand-in for Baidu's CPU content item (com.baidu.mobads.sdk.api.IBasicCPUData): the members the app reads.
package com.baidu.mobads.sdk.api

import android.view.View

/**
 * Declares a content item's fields, impression and click hooks, and the callback
 * registerViewForInteraction reports to.
 */
interface IBasicCPUData {
    val title: String
    val desc: String
    val author: String
    val updateTime: String
    val contentClickUrl: String
    val isNeedDownloadApp: Boolean
    val baiduLogoUrl: String
    val brandName: String
    val type: String
    val thumbUrl: String
    val imageUrls: List<String>?
    val smallImageUrls: List<String>?

    fun onImpression(view: View)
    fun handleClick(view: View?)

    fun registerViewForInteraction(view: View, clickViews: List<View>?, creativeViews: List<View>?, callback: CpuNativeStatusCB)

    interface CpuNativeStatusCB {
        fun onAdStatusChanged(status: String, progress: Int)
        fun onNotifyPerformance(performance: String)
        fun onPermissionClose()
        fun onPermissionShow()
        fun onPrivacyClick()
        fun onPrivacyLpClose()
        fun onAdDownloadWindowShow()
    }
}
