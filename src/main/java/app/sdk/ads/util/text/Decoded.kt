package app.sdk.ads.util.text

/** A config value in its plain form: no caller shows how it is coded, so it passes as it is. */
fun String.decoded(): String = this
