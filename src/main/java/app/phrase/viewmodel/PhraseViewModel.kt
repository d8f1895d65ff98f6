/*
 * Backs the phrase screen by exposing page, word, award and status values as LiveData and starting
 * phrase loads in coroutines when created. It also handles reward callbacks from an award dialog
 * presenter it creates lazily. When a reward is chosen it may post an animation state, and if the
 * round is marked finished it starts another load and raises a finish counter.
 */
package app.phrase.viewmodel

import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as ByteStrings
import android.util.Log
import android.widget.Toast
import app.base.AppComponentHolder
import app.util.text.TextHelper as BuilderDecoder
import app.util.text.TextHelper as StringDecoder
import app.fragment.event.BaseViewModel
import app.model.data.Choice
import app.model.data.ComponentSpec
import app.model.data.Label
import app.model.data.Pair2
import app.phrase.data.AwardDialogPresenter
import app.phrase.data.PhraseStore as PhraseRepository
import app.phrase.data.AwardDialogPresenter.RewardCallback
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), RewardCallback {

    companion object {
        const val INITIAL_STATE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }

    /**
     * Built on first read of stats, so the repository is not created until something asks for it.
     */
    private val repositoryHolder by lazy {
        PhraseRepository()
    }

    val stats: PhraseRepository get() = repositoryHolder

    val pageLiveData = LiveValue<ComponentSpec>()

    val wordLiveData = LiveValue<Pair2>()

    val awardLiveData = LiveValue<Choice>()

    val statusLiveData = LiveValue<Int>()

    val finishCountLiveData = LiveValue<Int>(0)

    @Volatile
    var isFinished = false

    var hasAwarded = false

    /**
     * Holds the Lazy itself, not its value: the presenter is built and given this view model as
     * listener only when value is first read.
     */
    val handlerLazy = lazy {
        AwardDialogPresenter().also {
            it.listener = this
        }
    }

    /**
     * The two loads start as separate coroutines at construction, so this code does not fix which
     * finishes first.
     */
    init {
        launch { LoadPhrasesLambda(this@PhraseViewModel)() }
        launch { PhraseLoadDataCoroutine(this@PhraseViewModel).load() }
    }

    fun showToast(s: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.application, s, Toast.LENGTH_SHORT).show()
    }

    fun findCurrentPhrase(): Label? {
        val page = pageLiveData.value
        if (page == null) {
            Log.i(
                ByteStrings.decode(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 22)
            )
            return null
        }
        // Null both when no page has been posted yet and when no label text equals the page name.
        return page.labels.firstOrNull { it.text == page.name }
    }

    override fun onAwardChanged(amount: Float, index: Int, type: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 249)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 59))
        builder.append(amount)
        BuilderDecoder.appendDecoded(byteArrayOf(), 34, builder, index)
        Log.i(tag, builder.append(ByteStrings.decode(byteArrayOf(), 132)).append(type).toString())
    }

    override fun onRewardChosen(reward: Float) {
        Log.i(
            ByteStrings.decode(byteArrayOf(), 103),
            ByteStrings.decode(byteArrayOf(), 174) + isFinished + ByteStrings.decode(byteArrayOf(), 165) + reward
        )
        launch {
            if (reward > 0) {
                // A positive reward posts 1 when finished and 2 otherwise, then waits 300 ms
                // before any reload; a reward of 0 or less skips both.
                val anim = if (isFinished) 1 else 2
                statusLiveData.value = anim
                delay(300L)
            }
            if (isFinished) {
                launch { PhraseLoadDataCoroutine(this@PhraseViewModel).load() }
                // A null counter counts as 0, so null becomes 1 and 2 becomes 3.
                finishCountLiveData.value = (finishCountLiveData.value ?: 0) + 1
            }
        }
    }
}
