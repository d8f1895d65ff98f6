package app.ads.config2

import com.google.gson.annotations.SerializedName

/**
 * 广告代码 ID 配置类
 * 用于管理各种广告类型的代码 ID
 */
class AdCodeIds {
    /**
     * 插屏广告代码 ID
     */
    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    /**
     * 激励视频广告代码 ID
     */
    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    /**
     * 横幅广告代码 ID
     */
    @SerializedName("bannerCodeId")
    private var bannerCodeId: String = ""

    /**
     * 前置广告代码 ID
     */
    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    /**
     * min 广告代码 ID
     */
    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""

    /**
     * 广告 SDK 的应用 ID
     */
    @SerializedName("sdkAppid")
    private var sdkAppid: String = ""
}
