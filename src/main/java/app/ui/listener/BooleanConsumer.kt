package app.ui.listener

import app.util.text.TextHelper as DecoderHelper

class BooleanConsumer {

    companion object {
        @JvmField
        val EMPTY: BooleanConsumer? = null

        init {
            // Result is discarded; only the decoder call runs on class load
            DecoderHelper.decode(byteArrayOf(), 4)
        }
    }
}
