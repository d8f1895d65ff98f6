package app.news.detail

import app.core.api.base.ApiViewModel

/**
 * 新闻详情页面的ViewModel
 */
class NewsDetailViewModel : ApiViewModel()
