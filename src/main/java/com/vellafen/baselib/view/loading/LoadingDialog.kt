/*
 * Shows a centred, content-sized loading dialog with an optional message line. The message is kept
 * in a field, so setMessage works before or after creation; onCreate inflates the layout, finds
 * the text view, then reapplies the stored message.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    var loadingTextView: TextView? = null
    private var message:String?=null


    /**
     * Always stores the message; while loadingTextView is null only the field changes and onCreate
     * applies it later. A null or empty message hides the text with GONE, so it takes no space.
     */
    fun setMessage(message: String?) {
        this.message=message
        if (loadingTextView != null) {
            loadingTextView!!.apply {
                if (!TextUtils.isEmpty(message)) {
                    text = message
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            // Sizing and centring the window here keeps the dialog wrapped around the spinner
            // instead of stretching to the theme's width.
            val attributes = window.attributes
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
            }
        }
        val view = View.inflate(context, R.layout.base_progress_loading, null)
        loadingTextView = view.findViewById(R.id.loading_text_tv)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        setContentView(view, layoutParams)
        setMessage(message)
    }
}
