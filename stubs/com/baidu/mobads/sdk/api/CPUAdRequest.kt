// Stand-in for Baidu's CPU request parameters (com.baidu.mobads.sdk.api.CPUAdRequest): the builder members the app calls
// (no server takes the request here, so it keeps none of them).
package com.baidu.mobads.sdk.api

class CPUAdRequest private constructor() {
    class Builder {
        fun setLpFontSize(size: CpuLpFontSize): Builder = this

        fun setDownloadAppConfirmPolicy(policy: Int): Builder = this

        fun build(): CPUAdRequest = CPUAdRequest()
    }
}
