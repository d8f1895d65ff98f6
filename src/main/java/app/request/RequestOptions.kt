package app.request

/** Written from its caller (app/cache/crypto/DeviceInfoEncryptor): the options a step passes on; the step sets [title]. */
class RequestOptions {
    var title: String = ""
}
