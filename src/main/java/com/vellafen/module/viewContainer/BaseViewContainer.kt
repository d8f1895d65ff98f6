/*
 * Builds the view once at construction by passing the subclass's createView result to attachView,
 * which stores it.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T> (val context: Context) {

    lateinit var view: View

    init {
        attachView(createView(context))
    }

    abstract fun createView(context: Context): View

    open fun attachView(view: View){
        this.view = view
    }

}
