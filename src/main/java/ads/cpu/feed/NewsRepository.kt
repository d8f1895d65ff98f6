/*
 * Loads news items and news category tabs over HTTP, and keeps lists of ShareData in a file cache
 * per key, implementing NewsAdLoader. Each network method switches to the IO dispatcher and asks
 * FragmentRegistry for its current holder. It stops with a status-1 Result2 when there is no
 * holder or the holder fails matchesType(0); otherwise it calls the lazily built NewsApi with the
 * holder's tag, path, host, query and fragment. News responses go through toResult, which turns
 * each News into a ShareData that carries a NewsItemBinder. cacheAds and getCachedAds touch the
 * disk only while the registry reports attached, and they do so through the companion, whose
 * getCacheFile maps a key to a file under the app's cache root.
 */
package ads.cpu.feed

import android.content.Context
import ads.cpu.NewsAdLoader
import app.feed.api.impl.data.remote.NewsApi
import app.feed.link.Callback2
import app.feed.link.Result2
import app.network.http.ApiClientFactory
import app.navigation.FragmentRegistry
import app.navigation.HomeTab
import app.share.model.KeyValue
import app.share.model.ShareData
import app.share.model.TransitionHolder
import app.logging.Logger
import app.file.util.ContextHolder
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Holds no state but the lazy API handle, so one instance can serve every call; the companion's
 * lazyInstance builds one on first access.
 */
class NewsRepository : NewsAdLoader {

    /**
     * Built on the first getApi call through ApiProvider and reused afterwards; lazy uses
     * synchronized initialization by default, so concurrent IO calls share one service.
     */
    private val apiProvider: Lazy<NewsApi> =
        lazy(ApiProvider)

    /**
     * Returns true only when the registry is attached, the list is non-null and reportReadBlock
     * writes the file; every other path returns false without touching the disk.
     */
    override suspend fun cacheAds(
        string: String,
        shareDataList: List<ShareData>?
    ): Boolean {

        val hasFragment =
            FragmentRegistry.getInstance().attached

        // Logs the attach flag and the list size, using 0 when the list is null.
        Logger.log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 28),
            app.util.text.TextHelper.decode(byteArrayOf(), 22) +
                hasFragment +
                app.util.text.TextHelper.decode(byteArrayOf(), 177) +
                (shareDataList?.size ?: 0)
        )
        var flag = false

        if (hasFragment && shareDataList != null) {

            // The file write runs on the IO dispatcher, so the caller's thread is not blocked by
            // disk access.
            flag = withContext(
                Dispatchers.IO
            ) {
                reportReadBlock(
                    shareDataList,
                    this@NewsRepository,
                    string
                )
            }
        }

        return flag
    }

    /**
     * Fetches news for string, which is passed between the holder's path and host. An exception
     * from the call is printed and leaves response null, which toResult reports as status 1.
     */
    override suspend fun loadAds(
        string: String,
        i: Int
    ): Result2<List<ShareData>> {

        return withContext(
            Dispatchers.IO
        ) {

            val registry =
                FragmentRegistry.getInstance()

            // Holder type that the registry's current entry must match; any other type ends with
            // status 1 before a request is made.
            val type = 0

            val current =
                registry.current

            if (current == null) {

                Result2(
                    1,
                    app.util.text.TextHelper.decode(byteArrayOf(), 53)
                )

            } else if (!current.matchesType(type)) {

                Result2(
                    1,
                    app.util.text.TextHelper.decode(byteArrayOf(), 227)
                )

            } else {

                var response: HttpResponseWarp<List<News>>? = null

                try {

                    // The request is executed inside this IO block; if anything in the chain
                    // throws, the catch below leaves response null rather than failing the
                    // coroutine.
                    response = getApi(this@NewsRepository)
                        .fetchNews(
                            current.tag,
                            current.path,
                            string,
                            current.host,
                            current.query,
                            current.fragment
                        )
                        .execute().body()

                } catch (throwable: Throwable) {

                    throwable.printStackTrace()
                }

                toResult(
                    this@NewsRepository,
                    response
                )
            }
        }
    }

    /**
     * Status 1 is returned when there is no holder, the type does not match, there is no response,
     * or the data list is null or empty. Otherwise the result is status 0 with only the categories
     * whose available flag is set. If every category is unavailable, the result is still status 0
     * with an empty list.
     */
    override suspend fun buildAdList(i: Int): Result2<List<KeyValue>> {

        return withContext(
            Dispatchers.IO
        ) {

            val registry =
                FragmentRegistry.getInstance()

            val type = 0

            val current =
                registry.current

            if (current == null) {

                Result2(
                    1,
                    app.util.text.TextHelper.decode(byteArrayOf(), 22)
                )

            } else if (!current.matchesType(type)) {

                Result2(
                    1,
                    app.util.text.TextHelper.decode(byteArrayOf(), 150)
                )

            } else {

                var response: HttpResponse<List<NewsCate>>? = null

                try {

                    response = getApi(this@NewsRepository)
                        .fetchNewsTabs(
                            current.tag,
                            current.path,
                            current.host,
                            current.query,
                            current.fragment
                        )
                        .execute().body()

                } catch (throwable: Throwable) {

                    throwable.printStackTrace()
                }

                if (response == null) {

                    Result2(
                        1,
                        app.util.text.TextHelper.decode(byteArrayOf(), 202)
                    )

                } else {

                    val dataList =
                        response.data

                    if (dataList == null ||
                        dataList.isEmpty()
                    ) {

                        Result2(
                            1,
                            app.util.text.TextHelper.decode(byteArrayOf(), 48)
                        )

                    } else {

                        val list =
                            ArrayList<KeyValue>()

                        for (newsCate in dataList) {

                            // Example: categories A (available), B (not available) and C
                            // (available) yield two KeyValue entries, A then C, in response order.
                            if (newsCate.available) {

                                list.add(
                                    KeyValue(
                                        newsCate.name,
                                        newsCate.c
                                    )
                                )
                            }
                        }

                        Result2(
                            0,
                            app.util.text.TextHelper.decode(byteArrayOf(), 250),
                            list
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null without reading the disk when the registry is not attached; otherwise it
     * returns prefetchBlock's result, which may itself be null.
     */
    override suspend fun getCachedAds(
        string: String
    ): List<ShareData>? {

        val hasFragment =
            FragmentRegistry.getInstance().attached

        Logger.log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 132),
            app.util.text.TextHelper.decode(byteArrayOf(), 222) + hasFragment
        )

        var list: List<ShareData>? = null

        if (hasFragment) {
            return withContext(
                Dispatchers.IO
            ) {
                prefetchBlock(
                    this@NewsRepository,
                    string
                )
            }
        }

        // Reached only when the registry is not attached, so the result here is always null.
        return list
    }

    /**
     * Makes the same holder checks as loadAds, but fetchSingleNews takes no caller string; the
     * response goes through the same toResult mapping.
     */
    override suspend fun loadDefaultAds(
        i: Int
    ): Result2<List<ShareData>> {

        return withContext(
            Dispatchers.IO
        ) {

            val registry =
                FragmentRegistry.getInstance()

            val type = 0

            val holder =
                registry.current

            if (holder == null) {

                Result2(
                    1,
                    app.util.text.TextHelper.decode(byteArrayOf(), 12)
                )

            } else if (!holder.matchesType(type)) {

                Result2(
                    1,
                    app.util.text.TextHelper.decode(byteArrayOf(), 240)
                )

            } else {

                var response:
                    HttpResponseWarp<List<News>>? = null

                try {

                    response =
                        getApi(this@NewsRepository)
                            .fetchSingleNews(
                                holder.tag,
                                holder.path,
                                holder.host,
                                holder.query,
                                holder.fragment
                            )
                            .execute().body()

                } catch (throwable: Throwable) {

                    throwable.printStackTrace()
                }

                toResult(
                    this@NewsRepository,
                    response
                )
            }
        }
    }

    /**
     * Set as each ShareData's pendingResult. accept records the transition name as key and takes
     * the context from the shared view.
     */
    class NewsItemBinder(
        val newsItem: ShareData
    ) : Callback2<TransitionHolder> {

        /**
         * Starts as the global context and is replaced by the shared view's context once accept
         * runs.
         */
        var context: Context? =
            ContextHolder.context

        var key: String = ""

        /**
         * Reads the registry entry for key on first access and keeps it. If it is read before
         * accept sets key, the lookup made with the empty initial key is the one kept.
         */
        val lazyValue: Lazy<Any?> =
            lazy {
                FragmentRegistry.getInstance().get(key)
            }

        val clickListener =
            ClickListener(this)

        override fun accept(transitionHolder: TransitionHolder) {

            key = transitionHolder.mTransitionName

            context =
                transitionHolder.mSharedView.context

            // One listener instance, created with this binder, is set on every view in
            // mSharedViews.
            transitionHolder.mSharedViews.forEach {
                it.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Passed to lazy as the initializer; invoke creates the NewsApi service from a decoded string,
     * with a null third argument.
     */
    private object ApiProvider :
        () -> NewsApi {

        override fun invoke(): NewsApi {

            return ApiClientFactory.createService(
                app.util.text.TextHelper.decode(byteArrayOf(), 75),
                NewsApi::class.java,
                null
            )

        }
    }

    /**
     * Initializer for the companion's lazyInstance; each invoke builds a new NewsRepository, and
     * lazy calls it only once.
     */
    private object Factory :
        () -> NewsRepository {

        override fun invoke(): NewsRepository {
            return NewsRepository()
        }
    }

    /**
     * Forces apiProvider, so the service is built on whichever IO thread first needs it.
     */
    private fun getApi(
        repository: NewsRepository
    ): NewsApi {

        return repository.apiProvider.value
    }

    /**
     * Returns status 1 when the response is null, its nested data.data list is null, or that list
     * is empty. Otherwise it returns status 0 with one ShareData per News, in response order.
     */
    private fun toResult(
        repository: NewsRepository,
        response: HttpResponseWarp<List<News>>?
    ): Result2<List<ShareData>> {

        if (response == null) {

            return Result2(
                1,
                app.util.text.TextHelper.decode(byteArrayOf(), 30)
            )
        }

        val dataWrap =
            response.data

        val newsList =
            dataWrap?.data

        if (newsList == null ||
            newsList.isEmpty()
        ) {

            return Result2(
                1,
                app.util.text.TextHelper.decode(byteArrayOf(), 101)
            )
        }

        val shareDataList =
            ArrayList<ShareData>()

        for (news in newsList) {

            val shareData = ShareData()

            shareData.subject = news.title
            shareData.author = ""
            shareData.source = news.from
            // The News timestamp goes into category and the article url into extra, so readers of
            // ShareData find those values in these fields.
            shareData.category = news.timestamp
            shareData.tags = news.imageUrls
            shareData.extra = news.url

            shareData.title =
                app.util.text.TextHelper.decode(byteArrayOf(), 197)

            shareData.pendingResult =
                NewsItemBinder(shareData)

            val tags = shareData.tags

            // Example: two image URLs give type 1; null or empty imageUrls give size 0 and type 0.
            shareData.type =
                if ((tags?.size ?: 0) > 0) 1 else 0

            shareDataList.add(shareData)
        }

        return Result2(
            0,
            app.util.text.TextHelper.decode(byteArrayOf(), 250),
            shareDataList
        )
    }

    companion object {

        /** Saves the list as JSON in the key's cache file; false when it can't be written. */
        fun reportReadBlock(list: List<ShareData>, repository: NewsRepository, key: String): Boolean = try {
            val file = getCacheFile(repository, key)
            // Creates the cache subdirectory first, because writing fails when the parent
            // directory is missing. Only IOException is caught, so other exceptions reach the
            // caller.
            file.parentFile?.mkdirs()
            file.writeText(com.google.gson.Gson().toJson(list))
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }

        /** Reads the list saved for the key, or null. */
        fun prefetchBlock(repository: NewsRepository, key: String): List<ShareData>? =
            NewsCacheReader(repository, key).read()

        /**
         * Repository built through Factory on first access and shared afterwards.
         */
        val lazyInstance =
            lazy(
                Factory
            )

        init {
            // Decoded once at class load; the result is not used
            app.util.text.TextHelper.decode(byteArrayOf(), 78)
        }

        /**
         * Maps a key to a file in a subdirectory of the external cache dir, or of the internal
         * cacheDir when the external one is unavailable. If hashing throws, the key is used
         * unchanged as the file name.
         */
        fun getCacheFile(
            repository: NewsRepository,
            string: String
        ): File {

            var finalString = string

            // A non-empty key is replaced by the hex form of its digest
            if (string.isNotEmpty()) {

                try {

                    val messageDigest =
                        MessageDigest.getInstance(
                            app.util.text.TextHelper.decode(byteArrayOf(), 2)
                        )

                    val digestBytes =
                        messageDigest.digest(
                            string.toByteArray(
                                Charsets.UTF_8
                            )
                        )

                    val stringBuffer =
                        StringBuffer()

                    for (b in digestBytes) {

                        // Masking with 0xFF turns a signed byte into the range 0..255. Byte -1
                        // becomes 255 and gives "ff"; byte 10 gives "a", which is one character,
                        // so it gets the decoded prefix below.
                        var hex =
                            Integer.toHexString(
                                0xFF.toInt() and b.toInt()
                            )

                        if (hex.length == 1) {

                            hex =
                                app.util.text.TextHelper.decode(byteArrayOf(), 14) + hex
                        }

                        stringBuffer.append(hex)
                    }

                    finalString =
                        stringBuffer.toString()

                } catch (e: FileNotFoundException) {

                    e.printStackTrace()

                } catch (e: NoSuchAlgorithmException) {

                    e.printStackTrace()

                } catch (e: IOException) {

                    e.printStackTrace()
                }
            }

            val context =
                ContextHolder.context

            val externalCacheDir =
                context.externalCacheDir

            // externalCacheDir is null when shared storage is unavailable, so cacheDir is used
            // instead.
            val cacheRoot =
                externalCacheDir ?: context.cacheDir

            val parentDir =
                File(
                    cacheRoot,
                    app.util.text.TextHelper.decode(byteArrayOf(), 168)
                )

            // The digest is deterministic, so the same key always yields the same file, and
            // reportReadBlock and prefetchBlock meet at one path.
            return File(
                parentDir,
                finalString
            )
        }
    }
}
