package app.network.http.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The last call-adapter factory ApiClientFactory adds (with a null argument). No service interface in the
 * code returns a type beyond what Retrofit and its Rx adapter already give, so it adapts none: Retrofit then
 * falls back to its built-in Call adapter.
 */
class ApiCallAdapterFactory(private val config: Any?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
