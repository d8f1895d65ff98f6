package codec.core

/** Made once when ApiClientFactory is loaded, and dropped; the code gives it no members. */
class ByteDecoderOfByte<T>
