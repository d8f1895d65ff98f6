package textcodec

/** A decoder name (app/apk/scan/ApkScanner): see app.util.text.TextHelper. */
typealias StringCodec = app.strings.StringDecoder
