package com.tz.gg.zz.nfs.baidu.api

/** A CPU load's error (feed/cpu/loader/CpuAdLoader.onAdError): the message it builds. */
class BaiduAdException(message: String) : Exception(message)
