/*
 * View model for the news page guide: it holds the guide currently shown, creates one
 * QuavilorGuide lazily on first access, and decides from the session's message config whether the
 * guide should appear.
 */
package app.news.guide

import app.mvvm.base.ViewModelBase
import app.config.online.SessionManager
import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide

/**
 * 新闻页引导的业务逻辑层
 */
class NewsGuideController : ViewModelBase()  {

    object QuavilorGuideFactory : () -> QuavilorGuide {
        override fun invoke(): QuavilorGuide {
            return QuavilorGuide()
        }
    }

    var guide: Guide? = null

    /**
     * Kotlin's default lazy is synchronized, so the factory runs at most once even if several
     * threads read the value.
     */
    val guideProvider = lazy(QuavilorGuideFactory)

    fun shouldShowGuide() : Boolean {
        // True only when a session and msgCfg both exist and isSdkTypeDefault is false; a missing
        // session or config gives false.
        return SessionManager.getSession()?.msgCfg?.isSdkTypeDefault == false
    }

    fun dismissGuide() {
        guide?.dismiss()
    }

    companion object {
        init {
            app.util.text.TextHelper.decode(byteArrayOf(), 117)
        }
    }
}
