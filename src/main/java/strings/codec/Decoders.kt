package strings.codec

// Decoder names of app/cache/crypto: see app.util.text.TextHelper.
typealias StringDecoder = app.strings.StringDecoder
typealias ByteStringDecoder = app.strings.StringDecoder
