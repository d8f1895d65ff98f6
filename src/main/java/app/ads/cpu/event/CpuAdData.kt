package app.ads.cpu.event

import android.view.View
import app.chapter.pager.ComicDetail
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuAdData : ComicDetail() {
    lateinit var cpuData: IBasicCPUData
    var label: String = ""
    var clickCallback: OooOoo.ooOo0ooO.oOOo00O.o0oo0Oo<View>? = null

    companion object
}
