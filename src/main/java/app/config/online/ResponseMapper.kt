/*
 * Rx mapping step that unwraps a config reply. A 200 code returns the payload and launches a
 * coroutine that logs the status, writes the current time under the response-time key and then
 * saves the status. The coroutine's Job is put into the caller-supplied holder. Any other code is
 * turned into an ApiResponseException.
 */
package app.config.online

import app.online.time.TaskRegistry
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteTransform
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlin.jvm.internal.Ref

class ResponseMapper<T, R>(@JvmField val holder: Ref.ObjectRef<Job?>) : Function<ApiResponse<AppConfig>, AppConfig> {

    override fun apply(value: ApiResponse<AppConfig>): AppConfig {

        if (value.getCode() == 200) {
            val job = GlobalScope.launch {
                OnlineConfig.preferences().log(StringDecoder.decode(byteArrayOf(), 126) + value.getStatus() + ")")
                // await suspends until the timestamp write completes, so the status is saved only
                // after it.
                TaskRegistry.store().putLong(RespStatusStore.respAtKey, System.currentTimeMillis()).await()
                RespStatusStore.setRespStatus(value.getStatus())
            }
            holder.element = job

            // A 200 reply with no data throws NullPointerException here.
            return value.getData()!!
        } else {
            // 逐字节异或还原内联字符串
            val bytes = byteArrayOf()
            // A null server message becomes an empty string in the last argument.
            throw ApiResponseException(
                app.util.text.TextHelper.decode(bytes, 118) + ' ' + value.getCode() + ByteTransform.decode(byteArrayOf(), 75) + value.getMessage(),
                value.getCode(),
                value.getMessage() ?: ""
            )
        }
    }
}
