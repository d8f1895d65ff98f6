// Stand-in for Baidu's CPU request parameters (com.baidu.mobads.sdk.api.CPUAdRequest): the builder members the app calls.
package com.baidu.mobads.sdk.api

class CPUAdRequest private constructor(val lpFontSize: CpuLpFontSize?, val downloadAppConfirmPolicy: Int) {
    class Builder {
        private var fontSize: CpuLpFontSize? = null
        private var policy = 0

        fun setLpFontSize(size: CpuLpFontSize): Builder = apply { fontSize = size }

        fun setDownloadAppConfirmPolicy(policy: Int): Builder = apply { this.policy = policy }

        fun build(): CPUAdRequest = CPUAdRequest(fontSize, policy)
    }
}
