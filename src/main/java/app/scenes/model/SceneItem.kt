package app.scenes.model

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneItem(internal val type: Int,
                     val sceneId: String,
                     val name: String,
                     private var iconUrl: String,
                     var summary: String,
                     var coverUrl: String,
                     private var title: CharSequence,
                     private var label: CharSequence,
                     var tag: String = "",
                     var flow: (() -> Unit)? = null,
                     var timestamp: Long = 0,
                     var category: SceneCategory = SceneCategory.ALL,
                     var subtitle: CharSequence? = null,
                     var visible: Boolean = false) {

    fun getType(): Int {
        return type
    }

    fun getLabel(): CharSequence {
        return label
    }

    fun getIconUrl(): String {
        return iconUrl
    }

    fun getTitle(): CharSequence {
        return title
    }

    fun setLabel(label: CharSequence) {
        this.label = label
    }

    /** The form with the speed-up card's names; its highlighted text is the subtitle. */
    constructor(id: Int, title: String, subTitle: String, websiteUrl: String, beanId: String, tags: String,
                postTitle: String, postFlags: String, musicId: String, label: android.text.SpannableString) :
            this(id, title, subTitle, websiteUrl, beanId, tags, postTitle, postFlags, musicId, null, 0, SceneCategory.ALL, label)

    /** The speed-up form with the lag-speedup card's name for its highlighted text (CatonSpeedScenes), by position. */
    constructor(id: Int, title: String, category: String, data: String, gifRes: String, coverUrl: String,
                iconUrl: String, partName: String, materialId: String, descSpan: android.text.Spanned) :
            this(id, title, category, data, gifRes, coverUrl, iconUrl, partName, materialId, null, 0, SceneCategory.ALL, descSpan)

    /** The same with the cooling card's name for its highlighted text (CoolingFunctionPromo). */
    constructor(id: Int, title: String, category: String, data: String, gifRes: String, coverUrl: String,
                iconUrl: String, partName: String, materialId: String, styledDesc: android.text.Spannable) :
            this(id, title, category, data, gifRes, coverUrl, iconUrl, partName, materialId, null, 0, SceneCategory.ALL, styledDesc)

    /** The form with the one-key speed card's names, by position. */
    constructor(sceneId: Int, name: String, description: String, category: String, iconRes: String,
                actionText: String, navigationId: String, permissions: String, color: String) :
            this(sceneId, name, description, category, iconRes, actionText, navigationId, permissions, color, null)

    /** The form with the sceneInfo names (clean/security cards), by position. */
    constructor(sceneInfoId: Int, sceneInfoName: String, sceneInfoIcon: String, sceneInfoDescription: String,
                sceneGifRes: String, sceneInfoSubName: String, sceneInfoWarningTitle: String, sceneInfoWarningDesc: String,
                sceneTargetSize: String, sceneType: SceneCategory = SceneCategory.ALL, sceneClickDescription: CharSequence? = null) :
            this(sceneInfoId, sceneInfoName, sceneInfoIcon, sceneInfoDescription, sceneGifRes, sceneInfoSubName,
                sceneInfoWarningTitle, sceneInfoWarningDesc, sceneTargetSize, null, 0, sceneType, sceneClickDescription)

    /** The sceneInfo form by position with the red-packet card's highlighted bottom text. */
    constructor(sceneInfoId: Int, sceneInfoName: String, sceneInfoIcon: String, sceneInfoDescription: String,
                sceneGifRes: String, sceneInfoSubName: String, sceneInfoWarningTitle: String, sceneInfoWarningDesc: String,
                sceneTargetSize: String, bottomSpan: CharSequence) :
            this(sceneInfoId, sceneInfoName, sceneInfoIcon, sceneInfoDescription, sceneGifRes, sceneInfoSubName,
                sceneInfoWarningTitle, sceneInfoWarningDesc, sceneTargetSize, SceneCategory.ALL, bottomSpan)

    /** The sceneInfo form with the antivirus card's names for category and highlighted text. */
    constructor(sceneInfoId: Int, sceneInfoName: String, sceneInfoIcon: String, sceneInfoDescription: String,
                sceneGifRes: String, sceneInfoSubName: String, sceneInfoWarningTitle: String, sceneInfoWarningDesc: String,
                sceneTargetSize: String, sceneCategory: SceneCategory, highlightText: android.text.SpannableString?) :
            this(sceneInfoId, sceneInfoName, sceneInfoIcon, sceneInfoDescription, sceneGifRes, sceneInfoSubName,
                sceneInfoWarningTitle, sceneInfoWarningDesc, sceneTargetSize, sceneCategory, highlightText as CharSequence?)

    /** The form with the anti-rub-net card's names (WifiPreventLanding), by position (Spanned: the sceneInfo form takes CharSequence). */
    constructor(sceneId: Int, sceneName: String, introduction: String, title: String, bgColor: String, introColor: String,
                cornerText: String, cornerColor: String, bgImg: String, categoryId: SceneCategory, bottomSpan: android.text.Spanned) :
            this(sceneId, sceneName, introduction, title, bgColor, introColor, cornerText, cornerColor, bgImg,
                categoryId, bottomSpan as CharSequence)

    /** The form with the Wi-Fi cards' names (hotspot, QQ speed), by position. */
    constructor(id: Int, lable: String, title: String, content: String, description: String, buttonText: String,
                scanningText: String, estimatedTraffic: String, trafficUnit: String, category: SceneCategory,
                subtitle: String? = null) :
            this(id, lable, title, content, description, buttonText, scanningText, estimatedTraffic, trafficUnit,
                category, subtitle as CharSequence?)

    /** The scene's name under the sceneInfo form. */
    val sceneInfoName: String get() = sceneId

    /** The scene's name, as the landing reports and permission pages use it. */
    val style: String get() = sceneId

    /** When the scene was last shown; the landing leaves out scenes shown in the last 5 minutes. */
    var lastShowTime: Long
        get() = timestamp
        set(value) { timestamp = value }

    /** The form with the power-save card's names for category and its highlighted content, by position. */
    constructor(id: Int, lable: String, title: String, summary: String, description: String, buttonText: String,
                scanningText: String, estimatedTraffic: String, trafficUnit: String, category: SceneCategory,
                content: android.text.Spannable?) :
            this(id, lable, title, summary, description, buttonText, scanningText, estimatedTraffic, trafficUnit,
                category, content as CharSequence?)

    /** Sets the scene's description ([summary]), as a scene page does once its work is done. */
    fun setDesc(desc: String) {
        summary = desc
    }
}
