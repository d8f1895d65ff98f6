package com.vellafen.module.tx

/** UI settings of the WeChat/QQ clean page and the grades of a found junk size. */
object TxUiHelper {
    enum class GRADE { Perfect, Health, Warn }

    /**
     * The header animation (assets folder [kind], file [name]) and message [label], and the menu group titles
     * ([title], [action], [extra]) of one clean type. Their texts are in no file of the repo: all empty.
     */
    class UiConfig(
        val kind: String = "",
        val name: String = "",
        val label: String = "",
        val title: String = "",
        val action: String = "",
        val extra: String = ""
    )

    @JvmStatic
    fun getUiConfig(type: Int): UiConfig = UiConfig()
}
