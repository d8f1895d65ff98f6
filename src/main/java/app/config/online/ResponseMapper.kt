package app.config.online

import app.base.kv.KvDatabase
import app.common.strings.StringDecoder
import codec.strings.ByteTransform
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
                KvDatabase.instance().put(RespStatusStore.respAtKey, System.currentTimeMillis()).await()
                RespStatusStore.setRespStatus(value.getStatus())
            }
            holder.element = job

            return value.getData()!!
        } else {
            // 逐字节异或还原内联字符串
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (118 xor bytes[0].toInt()).toByte()
            throw ApiResponseException(
                String(bytes, Charsets.UTF_8) + ' ' + value.getCode() + ByteTransform.decryptUtf8Bytes(byteArrayOf(), 75) + value.getMessage(),
                value.getCode(),
                value.getMessage() ?: ""
            )
        }
    }
}
