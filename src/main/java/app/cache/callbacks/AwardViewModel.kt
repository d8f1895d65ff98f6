/*
 * Holds reward state for an award screen as LiveData values. When it is created, it first forces
 * the reward holder into existence. It then requests a stored Config, which is read on an IO
 * thread and handled on the main thread. Next it builds a list of 26 generated strings and
 * publishes it through triggerType. Award amounts come from AwardCalculator and go to one of three
 * LiveData values, chosen by the award type's ordinal.
 */
package app.cache.callbacks

import app.cache.settings.Config
import app.cache.rewards.RewardHolder
import app.game.core.common.amount.calc.AwardCalculator
import app.fragment.event.BaseViewModel
import app.json.JsonParser2 as ValueParser
import lib.common.base.util.log.core.AccountRepository as Logger
import app.open.main.data.store.KvStore
import app.util.text.TextHelper as StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.util.Objects
import kotlin.random.Random
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as ByteStrings

class AwardViewModel : BaseViewModel() {

    /**
     * Assigned from outside this class; reading it through requireRepository before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repository: Config

    var index: Int = 0
    var limit: Int = 50
    val items = arrayListOf<String>()

    val loadingVisible = LiveValue<Boolean>()

    val errorMessage = LiveValue<String>()

    val triggerType = LiveValue<ArrayList<String>>()
    val awardType = LiveValue<GameAwardType>()

    val dialogVisible = LiveValue<Boolean>()

    // Amounts published per award type
    val coinsReward = LiveValue<Float>()
    val diamondsReward = LiveValue<Float>()
    val energyReward = LiveValue<Float>()

    val repo by lazy { RewardHolder() }

    init {
        // The holder is created before the stored config is requested
        Objects.requireNonNull(repo)
        val key = StringDecoder.decode(byteArrayOf(), 221)
        val configStream = KvStore.getInstance().forKey(key).parse(ValueParser<String, Config>(key, Config::class.java))
        sendEvent(
            configStream.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(ResultConsumer(this), ErrorConsumer(this))
        )
        // Fills the list with randomly generated entries
        val digits = 0..9
        // The range 0..25 includes both ends, so the loop adds 26 entries.
        for (i in 0..25) {
            val random = Random.Default
            val pick = digits.random(random)
            // Picks of 0, 1, 2 or 4 become 3, so the leading digit is always 3, 5, 6, 7, 8 or 9;
            // for example, a pick of 4 yields 3 and a pick of 7 stays 7.
            val digit = if (pick == 0 || pick == 1 || pick == 2 || pick == 4) 3 else pick

            items.add(
                ByteStrings.decode(byteArrayOf(), 127) +
                        ByteStrings.decode(byteArrayOf(), 165) +
                        digit +
                        digits.random(random) +
                        ByteStrings.decode(byteArrayOf(), 64) +
                        digits.random(random) +
                        digits.random(random) +
                        digits.random(random) +
                        digits.random(random) +
                        StringDecoder.decode(byteArrayOf(), 193) +
                        repo.giftRewards.value.pickValue()
            )
            // Publishes the same list object after each added entry rather than once after the
            // loop.
            triggerType.setValue(items)
        }
    }

    companion object {
        /**
         * Runs once when the class is loaded, and the decoded value is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 230)
        }

        @JvmStatic
        fun createLogger(viewModel: AwardViewModel): Logger.StringLogger =
            Logger.getLogger(AwardViewModel::class.java.simpleName)
    }

    fun requireRepository(): Config = repository

    /**
     * The amount is calculated before the type is checked, and ordinals above 2 publish nothing;
     * for example, ordinal 1 sends the amount to diamondsReward.
     */
    fun addReward(type: GameAwardType) {
        val amount = AwardCalculator.instance.calculate()
        when (type.ordinal) {
            0 -> coinsReward.setValue(amount)
            1 -> diamondsReward.setValue(amount)
            2 -> energyReward.setValue(amount)
        }
    }

}
