package app.cache.crypto

import app.net.util.AppProxy

// DeviceInfoEncryptor reads AppProxy's ids as properties; AppProxy gives them by its getters.
val AppProxy.appId: String get() = getAppId()
val AppProxy.appToken: String get() = getAppToken()
val AppProxy.channel: String get() = getChannel()
val AppProxy.appKey: String get() = getAppKey()
val AppProxy.installId: String get() = getInstallId()
val AppProxy.sessionId: String get() = getSessionId()
val AppProxy.packageName: String get() = getPackageName()

/** Orders the parameters by name, as the app's request signer does (app/config/online/RequestSigner.kt sign). */
class ParamComparator : Comparator<Pair<String, String>> {
    override fun compare(lhs: Pair<String, String>, rhs: Pair<String, String>): Int = lhs.first.compareTo(rhs.first)
}

/** One parameter as "name=value", as RequestSigner.joinParams writes it. */
object ParamFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(param: Pair<String, String>): CharSequence = "${param.first}=${param.second}"
}
