package app.util.strings

/** A decoder name (app/cache/crypto/ResourceDownloader): see app.util.text.TextHelper. */
typealias StringDecoder2 = app.strings.StringDecoder
