/*
 * Holds an award board in LiveData and writes it to a key-value store as JSON. `refresh` picks
 * either a fresh three-tier default board or the current LiveData value, depending on the stored
 * timestamp, and hands it to `publish`. `publish` serializes the board with the app Gson instance
 * and writes it through `DownloadTask.async` on the io scheduler, logging the outcome on the main
 * thread. `retryCount` and `priceTiers` are not touched by any method here.
 */
package app.pay.checkout

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.AppComponentHolder
import app.zenretra.room.ZenreTra as DownloadTask
import app.ui.coin.DateUtils
import com.game.modules.lottery.ui.config.ConfigInitializer
import app.lottery.award.model.AwardBoard
import app.lottery.award.model.AwardBoard.AwardItem
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util.text.TextHelper as StringDecryptor

class CheckoutViewModel : ViewModel() {

    val awardBoard = MutableLiveData<AwardBoard>()
    val retryCount = MutableLiveData<Int>()
    val priceTiers = MutableLiveData<List<AwardItem>>()
    /** The reward-ad entry (app.queue.priority.ad.AdPriorityQueue, not held); nothing here sets it. */
    val resultSubject = MutableLiveData<Any>()

    /**
     * Each call builds a new list and board, so a caller can change the result without affecting
     * earlier boards; the board's own fields start as false, 0, 0 and a 0L timestamp.
     */
    fun defaultTiers(): AwardBoard {
        val tiers = ArrayList<AwardItem>()
        tiers.add(AwardItem(1, 0, 5, false))
        tiers.add(AwardItem(5, 0, 10, false))
        tiers.add(AwardItem(10, 0, 15, false))
        return AwardBoard(false, 0, 0, 0L, tiers)
    }

    fun publish(data: AwardBoard?) {
        // A null board returns here with no write and no log line.
        if (data == null) return
        val gson = AppComponentHolder.baseAppComponent.gson()
        val json = gson.toJson(data)
        // creates the lazily held repository before the board is stored
        database()
        // The write runs on the io scheduler and its result is observed on the main thread.
        // Success logs at info level, and failure logs at error level with the throwable's message
        // appended.
        DownloadTask.async.putKvRaw(StringDecryptor.decrypt(byteArrayOf(), 237), json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Log.i(loadingDialog(), StringDecoder.decode(byteArrayOf(), 149))
        }, {
            Log.e(loadingDialog(), StringDecoder.decode(byteArrayOf(), 196) + (it as Throwable).message)
        })
    }

    fun refresh() {
        val board = awardBoard.getValue()
        // An absent board passes a null timestamp through. When `isDifferentDay` returns true, for
        // example for a board stamped on an earlier day, the three default tiers are written
        // instead of the old board.
        if (DateUtils.isDifferentDay(board?.timestamp)) {
            publish(defaultTiers())
        } else {
            // The value is read again here rather than reusing `board`.
            publish(awardBoard.getValue())
        }
    }

    val lazyDb: ConfigInitializer by lazy { ConfigInitializer }
    /**
     * Supplies the log tag for both log calls in `publish`.
     */
    fun loadingDialog() = StringDecoder.decode(byteArrayOf(), 23)
    fun database(): ConfigInitializer = lazyDb
}
