package com.app.base.core.arch.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the web page (WebPageActivity): [initLayout] sets the content when the page is created. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun initLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }
}
