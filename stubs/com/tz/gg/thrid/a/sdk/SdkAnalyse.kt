// Stand-in for the third-party analytics module's provider type (not served): an ARouter provider
// that ARouter starts (init) when its route is first looked up.
package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

interface SdkAnalyse : IProvider
