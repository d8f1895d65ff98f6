/*
 * Lottery entry activity: after ARouter injects its fields, it colors the status bar with the
 * lottery main color. It then resolves a Fragment through an ARouter route and adds it with a fade
 * transition directly into android.R.id.content, so it inflates no layout of its own.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.BaseActivity
import app.lottery.resources.R
import app.util.text.TextHelper as StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 彩票应用主入口
 */
@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(
            this, R.color.color_lottery_main
        )
        // update status bar color
        window.statusBarColor = statusBarColor
        // add the routed fragment as the content
        (ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 186)).navigation() as Fragment).let {
            // The fragment's simple class name serves as its tag, and the cast on the navigation
            // result throws if the route yields anything other than a Fragment.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, it, it::class.java.simpleName).commit()
        }
    }

    // the content is the routed fragment, added in onCreate
    override fun getLayoutId(): Int = 0

    override fun initBinding() {}

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
