package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.sdk.common.ui.activity.BaseActivity
import app.lottery.resources.R
import app.router.notfound.Router
import app.util.crypto.text.strings.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 彩票应用主入口
 */
@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.instance().inject(this)
        val statusBarColor = ContextCompat.getColor(
            this, R.color.color_lottery_main
        )
        // update status bar color
        window.statusBarColor = statusBarColor
        // add the routed fragment as the content
        (Router.instance().build(StringCipher.decode(byteArrayOf(), 186)).navigation() as Fragment).let {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, it, it::class.java.simpleName).commit()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
