package com.util.reflect.view

import androidx.recyclerview.widget.RecyclerView
import app.util.text.TextHelper

/** [view]'s adapter, read through the getter whose name is the decoded text (a reflective call). */
fun getRecyclerAdapterFromBytes(bytes: ByteArray, key: Int, view: RecyclerView): Any? =
    TextHelper.reflectCall(bytes, key, view)
