package app.network.http.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** ApiClientFactory's last call-adapter factory (given null): it adapts no type, so Retrofit's own adapters serve. */
class ApiCallAdapterFactory(private val handler: Any?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
