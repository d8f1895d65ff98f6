// Stand-in for Baidu's CPU landing-page font sizes (com.baidu.mobads.sdk.api.CpuLpFontSize): the values the app uses.
package com.baidu.mobads.sdk.api

enum class CpuLpFontSize { LARGE, EXTRA_LARGE, XX_LARGE }
