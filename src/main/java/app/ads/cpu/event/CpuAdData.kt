/*
 * Extends ComicDetail with an SDK data object, which must be assigned before any click or
 * impression, a label and a click callback.
 */
package app.ads.cpu.event

import android.view.View
import app.chapter.pager.ComicDetail
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdData : ComicDetail() {
    lateinit var cpuData: IBasicCPUData
    var label: String = ""
    var clickCallback: androidx.core.util.Consumer<View>? = null

    companion object
}
