/*
 * Holds the online app configuration that Gson fills from a JSON response, mapping short wire keys
 * to typed sections. JsonField and BindField are both aliases of SerializedName, so the two names
 * behave the same. Setters are private, so only deserialization assigns these fields.
 */
package app.config.online

import com.google.gson.annotations.SerializedName as JsonField
import app.ads.config2.AdCodeIds
import app.ads.config2.AdConfig
import com.google.gson.annotations.SerializedName as BindField
import app.ads.config2.RemoteConfig
import app.ads.config2.RemoteConfig2
import app.ads.config2.TabConfigs
import app.ads.config2.TagData
import com.tz.gg.appproxy.config.bean.WinMsg

class AppConfig {
    /**
     * The wire key is the annotation value, not the property name, so renaming the property is
     * harmless but changing the value breaks parsing.
     */
    @BindField("d")
    var deviceConfig: TagData? = null
        private set

    @BindField("a")
    var accountConfig: RemoteConfig? = null
        private set

    @BindField("c")
    var commonConfig: TabConfigs? = null
        private set

    @BindField("b")
    var bizConfig: RemoteConfig2? = null
        private set

    @JsonField("novCfg")
    private var novCfg: AdCodeIds? = null

    @JsonField("winMsg")
    var winMsgs: List<WinMsg>? = null
        private set

    @JsonField("msgCfg")
    var msgCfg: AdConfig? = null
        private set

    @JsonField("params")
    var params: Map<String, String>? = null
        private set

    /**
     * Only bizConfig, commonConfig, params and accountConfig are checked, so a response carrying
     * only deviceConfig, novCfg, winMsgs or msgCfg counts as having no config.
     */
    fun hasAnyConfig(): Boolean {
        return this.bizConfig != null || this.commonConfig != null || this.params != null || this.accountConfig != null
    }
}
