/*
 * Hosts a routed web page. onCreate reads a RouteRequest from the shared ArgsStore under one
 * decoded key and finishes if none is there; otherwise it stores the request again under a second
 * key, then adds two ARouter-built fragments to the toolbar and web containers. A lazily created
 * WebViewModel holds the file-chooser request code and a pending callback, which onActivityResult
 * completes once and then clears.
 */
package app.page.web

import OooOoo.ooO0OO0O.o0oo0Oo
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.fragment.ArgsStore
import com.app.base.core.arch.ui.BaseActivity
import app.base.BaseFragment
import com.web.page.ui.R
import app.route.nav.WebViewModel
import app.route.nav.ArouterNavigator.RouteRequest
import util.common.lang.delegate.lazyValue

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {

    @JvmField
    val toolbarId = R.id.toolbarContainer

    @JvmField
    val webContainerId = R.id.webContainer

    init {
        app.util.text.TextHelper.decode(byteArrayOf(), 198)
    }

    @JvmField
    val webViewModel: Lazy<WebViewModel> = lazyValue {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun initLayout() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val vm = webViewModel.value

        // A cancel is handled for any request code, but a success only for the file-chooser code.
        if (resultCode == Activity.RESULT_OK && requestCode == vm.fileChooserRequestCode) {
            // Passes a one-element array holding the picked Uri, or null when the result Intent or
            // its data is missing.
            vm.filePathCallback?.onReceiveValue(
                (data?.takeIf {
                    resultCode == Activity.RESULT_OK
                }?.data)?.let { arrayOf(it) }
            )
            // Cleared so that a later result cannot reach the same callback again.
            vm.filePathCallback = null
        } else if (resultCode == Activity.RESULT_CANCELED) {
            vm.filePathCallback?.onReceiveValue(null)
            vm.filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared store is created on first use
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        val argsKey = app.util.text.TextHelper.decode(byteArrayOf(), 79)
        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        // The as? cast yields null both when the key is absent and when it holds another type, and
        // either case closes the screen.
        val request = ArgsStore.instance!!.get(argsKey) as? RouteRequest
        if (request == null) {
            finish()
            return
        }

        if (ArgsStore.instance == null) {
            ArgsStore.instance = ArgsStore()
        }
        ArgsStore.instance!!.put(app.util.text.TextHelper.decode(byteArrayOf(), 238), request)

        // Fails with an exception if navigation returns null or something that is not a
        // BaseFragment.
        val navToolbar = ARouter.getInstance().build(app.util.text.TextHelper.decode(byteArrayOf(), 220)).navigation() as BaseFragment
        val bodyDocument = ARouter.getInstance().build(app.util.text.TextHelper.decode(byteArrayOf(), 17)).navigation() as BaseFragment

        addFragment(navToolbar, toolbarId)
        addFragment(bodyDocument, webContainerId)
    }

    fun addFragment(fragment: BaseFragment, resId: Int) {
        // Each call commits its own transaction, and commit runs it later rather than at once.
        supportFragmentManager.beginTransaction()
            .add(resId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }
}
