/*
 * Wraps a CpuAdData as an ItemModel. Each display property reads from the ad data on every access.
 * Binding a View reports an impression and records one event.
 */
package app.ads.cpu.event

import android.view.View
import app.chapter.pager.ImageItem
import app.chapter.pager.ItemModel
import app.chapter.pager.ViewAction as TagItem
import app.base.account.data.repo.impl.AccountRepository

class CpuAdItem(id: String, val data: CpuAdData) : ItemModel(id) {
    /**
     * Built once at construction; a null page list gives no tags.
     */
    val tags: List<TagItem> = data.pages?.map { page -> ImageItem(page) } ?: emptyList()

    override val header get() = data.title
    override val summary get() = data.displayName ?: ""
    override val subtitle get() = data.url ?: ""
    override val titleText get() = data.folder
    override val body get() = data.dateText
    override val footer get() = data.category ?: ""
    override val children get() = tags
    override fun onBind(view: Any?) {
        // A non-View target returns here, so no impression or record happens for it.
        if (view !is View) return
        data.cpuData.onImpression(view)
        AccountRepository.get(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(ByteArray(0), 254)).record(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(ByteArray(0), 49))
    }
}
