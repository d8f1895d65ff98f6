/*
 * Holds one shared, nullable MediaPlayer reference, exposed to Java as a plain static field.
 */
package app.ui.coin

import android.media.MediaPlayer

object SoundPlayerHolder {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
