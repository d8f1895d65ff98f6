/*
 * Takes its input as a tab entry and loads a video through the holder's loader. It builds the
 * request from the entry's sdkAppId, sdkCode and promoteId.
 */
package app.fragment.route

import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.OooO0oo
import app.video.VideoRequest
import app.ads.config2.TabConfigs
import secure.strings.StringDecryptor

class VideoMapper<T, R>(private val holder: RouteHolder, private val video: KuaiShouVideo) : OooO0oo<Any?, Any> {
    override fun apply(value: Any?): Any {
        val entry = value as TabConfigs.TabEntry
        try {
            return video.loadVideo(
                holder.loader,
                VideoRequest(entry.sdkAppId, entry.sdkCode, entry.promoteId)
            )
        } catch (e: Throwable) {
            // Every failure is rethrown as a RuntimeException, with the original kept as the
            // cause.
            throw RuntimeException(StringDecryptor.decrypt(byteArrayOf(), 47), e)
        }
    }
}
