package ui.host.api

import android.app.Activity
import android.view.ViewGroup

interface Host {

    // may null
    fun getActivity(): Activity?

    fun getParent(): ViewGroup?

    // 是否响应指定的 tag
    fun matchesTag(tag: Any): Boolean

    // 清理挂载点
    fun clearViews()

    // 设置当前响应 tag
    fun setTag(tag: Any)
}
