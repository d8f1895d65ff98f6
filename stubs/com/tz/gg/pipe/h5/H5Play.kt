// Stands in for com.tz.gg.pipe.h5.H5Play of the pipe module (not served): the ARouter service that opens
// the H5 play page (implemented by app/h5/H5PlayLauncher.kt).
package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Play : IProvider {
    /** Opens the H5 play page; false if it could not be started. */
    fun launch(context: Context): Boolean
}
