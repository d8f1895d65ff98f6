package app.news.guidecomponent

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mc.cpyr.guide.Guide

/** The news guide's close button below the picture: a tap goes to [listener] (written from GuideLauncher). */
class ClickComponent(private val listener: View.OnClickListener) : Guide.Component {
    override fun getView(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener(listener)
        }
}
