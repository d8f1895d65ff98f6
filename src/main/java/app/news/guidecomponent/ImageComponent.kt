package app.news.guidecomponent

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mc.cpyr.guide.Guide

/** The news guide's picture shown below the highlighted view (written from its callers, the guide launchers). */
class ImageComponent(private val drawableRes: Int) : Guide.Component {
    override fun getView(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply { setImageResource(drawableRes) }
}
