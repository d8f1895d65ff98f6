/*
 * Holds one task's dp identifier, URL, task ID and model, which Gson fills by the annotated names
 * through reflection despite the private setters.
 */
package app.ads.config2

import com.google.gson.annotations.SerializedName as FieldName
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper as StringDecoder

// TaskInfo.kt - Task configuration information
class TaskInfo {

    @FieldName("dpId")
    var dpId: String = ""
        private set

    @FieldName("url")
    var url: String = ""
        private set

    @FieldName("taskid")
    var taskId: String = ""
        private set

    /**
     * Unlike the other fields, model defaults to a decoded string rather than an empty one when
     * the JSON omits it.
     */
    @FieldName("model")
    var model: String = StringDecoder.decode(byteArrayOf(85), 101)
        private set

    companion object {
        // Decoded at class initialization; the results are discarded.
        init {
            DecoderHelper.decode(byteArrayOf(), 14)
            DecoderHelper.decode(byteArrayOf(), 126)
            DecoderHelper.decode(byteArrayOf(), 102)
        }
    }
}
