package com.vellafen.apiimpl.news.entity

/** The news server's reply: its payload. */
class HttpResponse<T>(val data: T? = null)

/** A reply whose payload is wrapped once more (NewsRepository reads data.data). */
class HttpResponseWarp<T>(val data: HttpResponse<T>? = null)

/** One news item as the server sends it. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null,
)

/** One news channel: name, channel code, whether it is offered. */
class NewsCate(val name: String = "", val c: String = "", val available: Boolean = false)
