package app.chapter.pager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chapter.pager.LogApi
import app.chapter.pager.ApiRegistry
import app.ads.cpu.event.CpuAdItem
import app.ads.template.view.ImageTextAdHolder
import app.ads.template.view.MediaAdHolder
import app.ads.template.view.TemplateIds
import app.image.model.ImageModelKey
import app.lifecycle2.prefs.AppPrefs
import app.lifecycle2.state.LiveValue
import app.lifecycle2.state.Resource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import presenter.FeedPresenter

/**
 * Loads feed pages page by page and mixes ad items into them.
 */
class FeedViewModel(
    private val repository: LogApi,
    private val callback: FeedPresenter,
    private val settings: AppPrefs,
) : ViewModel() {

    /**
     * Counts successful loads since the last refresh; a refresh resets it to 0, and a load that
     * does not start from the first page requests pageIndex + 1.
     */
    private var pageIndex: Int = 0
    /**
     * Holds the fetch that is in flight; doFinally sets it back to null, and loadPages returns
     * early while it is live, so only one fetch runs at a time.
     */
    private var subscription: Disposable? = null

    /**
     * Holds the whole list shown so far, wrapped in a Resource: a refresh replaces it, and later
     * loads append to it.
     */
    val pages = LiveValue<List<Any>>()
    /**
     * retryPage reads this value and clears it before it retries.
     */
    val pendingPage = MutableLiveData<Int>()
    val queue = IntQueueHolder()

    /**
     * Every subscription is added here so that onCleared can dispose of all of them together.
     */
    private val disposables = CompositeDisposable()

    /** Inserts an ad item with a random template at [i], or at the end when [i] lies past it. */
    fun insertItem(pages: MutableList<Any>, i: Int, s: String) {
        val source = s

        // floor(random * size) gives an index from 0 to size - 1, so any template id in the list
        // can be picked.
        val templateIds1 = TemplateIds
            .ids[(Math.random() * TemplateIds.ids.size).toInt()]

        // Ids 1 and 2 map to the media holder and id 3 to the image-text holder; any other id also
        // gets the media holder.
        val pages1 = when (templateIds1) {
            1, 2 -> MediaAdHolder()
            3 -> ImageTextAdHolder()
            else -> MediaAdHolder()
        }

        val pages2 = ImageModelKey(source, pages1)

        // Positions past the end are clamped: in a 5-item list, i = 6 becomes 5, so the item is
        // appended.
        pages.add(if (i > pages.size) pages.size else i, pages2)
    }

    /** Loads the next page, or starts over from the first page when [refresh] is set and nothing is loaded yet. */
    fun loadPages(refresh: Boolean) {
        var dev: Boolean
        val terms: Int

        // A refresh resets paging, clears the queue and disposes of any fetch in flight so that
        // the guard below does not block it; dev is true only when nothing has been loaded yet.
        if (refresh) {
            pageIndex = 0
            this.queue.values.clear()
            this.subscription?.dispose()

            val capture = this.pages.value
            if (capture != null) {
                if (capture.value.isNullOrEmpty()) {
                    dev = true

                } else {
                    dev = false
                }
            } else {
                dev = true
            }

        } else {
            dev = false
        }

        if (this.subscription != null && !this.subscription!!.isDisposed) return

        // Example: a refresh with a non-empty list sets pageIndex to 0 and requests page 1, while
        // a first load requests page 0.
        if (dev) {
            terms = 0

        } else {
            terms = pageIndex + 1
        }

        // Requests pages of 10 items; the mapping runs before observeOn, so only the subscriber
        // callbacks run on the main thread.
        val disposable = repository.fetchLogPage(terms, 10)
            .doOnSubscribe(StatusSetter)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { subscription = null }
            .doOnSubscribe {
                // The loading indicator is shown only on refresh and is hidden in the success
                // branch only on refresh.
                if (refresh) callback.showLoading()
            }
            .subscribe(
                { newPages ->
                    pageIndex++

                    val mutableNewPages = newPages.toMutableList()

                    val labelBytes = byteArrayOf()
                    val label = app.util.text.TextHelper.decode(labelBytes, 44)

                    // The second insert lands in the list already grown by the first: 10 items
                    // become 12, with ads at index 2 and 6, while 3 items get one ad at index 2
                    // and the other appended at index 4.
                    insertItem(mutableNewPages, 2, label)
                    insertItem(mutableNewPages, 6, label)

                    if (refresh) {
                        this.pages.value = Resource.Success(mutableNewPages)
                        callback.hideLoading()
                    } else {
                        val l = this.pages.value?.value ?: emptyList()
                        val aggregatedPages = l.toMutableList()
                        aggregatedPages.addAll(mutableNewPages)
                        this.pages.value = Resource.Success(aggregatedPages)
                    }

                    // Logs how many items this page added and the new total.
                    val logger = ApiRegistry.getStoredId()
                    val titleBytes = byteArrayOf()
                    logger.setTitle(
                        app.util.text.TextHelper.decode(titleBytes, 175) +
                            app.util.text.TextHelper.decode(byteArrayOf(), 217) +
                            mutableNewPages.size +
                            app.util.text.TextHelper.decode(byteArrayOf(), 71) +
                            (this.pages.value?.value?.size ?: 0)
                    )
                },
                { error ->
                    ApiRegistry.getStoredId().logError(error, app.util.text.TextHelper.decode(byteArrayOf(), 106))
                    // On error, keeps the current list when it has items; otherwise it stores an
                    // Error resource with no data.
                    val currentPages = this.pages.value?.takeIf {
                        !it.value.isNullOrEmpty()
                    } ?: run {
                        val messageBytes = byteArrayOf()
                        Resource.Error<List<Any>>(app.util.text.TextHelper.decode(messageBytes, 94), null)
                    }

                    this.pages.value = currentPages
                    // An error is shown only for a refresh that has left nothing to display.
                    if ((this.pages.value?.isEmpty() ?: true) && refresh) {
                        callback.showError()
                    }
                }
            )

        // Storing the disposable here lets the guard at the top of loadPages see that a fetch is
        // running.
        subscription = disposable
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun retryPage() {
        // Does nothing when no page is pending; clearing the value before subscribing stops a
        // second call from retrying the same page.
        val terms = this.pendingPage.value ?: return

        val pend = terms
        this.pendingPage.value = null

        val subscription = Observable.fromCallable(RetryCallable.INSTANCE)
            .subscribeOn(Schedulers.io())
            .flatMap(RetryMapper)
            .doOnSubscribe(RetrySubscribeLogger)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(RetryFinallyAction(this))
            .subscribe(
                RetryResultConsumer(this, pend),
                ErrorConsumer
            )

        disposables.add(subscription)
    }

    /**
     * Maps entries one to one and in order: CpuAdItem.Data entries become CpuAdItem, and all other
     * entries become ChapterItem.
     */
    object ItemMapper : Function<List<FeedEntry>, List<Any>> {
        override fun apply(t: List<FeedEntry>): List<Any> {
            val items = t

            return items.map {
                when (it) {
                    is CpuAdItem.Data -> CpuAdItem(app.util.text.TextHelper.decode(byteArrayOf(), 245), it)
                    else -> ChapterItem(app.util.text.TextHelper.decode(byteArrayOf(), 106), it)
                }
            }
        }
    }

    /**
     * Runs when a fetch is subscribed and sets the logger's title.
     */
    object StatusSetter : Consumer<Disposable> {
        override fun accept(task: Disposable) {
            val logger = ApiRegistry.getStoredId()
            val bytes = byteArrayOf()
            logger.setTitle(app.util.text.TextHelper.decode(bytes, 21))
        }
    }

    /**
     * Wraps the queue that a refresh clears.
     */
    class IntQueueHolder {
        val values = LinkedList<Int>()
    }
}
