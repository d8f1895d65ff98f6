// Stands in for com.tz.gg.pipe.web.IDownloader of the pipe module (not served): the ARouter service type
// (/extsrv/downloader, implemented by app/download/WebDownloader.kt) that downloads a file by its address.
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)
}
