package app.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dialog.confirm.ConfirmDialog
import app.dialog.confirm.WelcomeFragment
import app.main.wifi.ui.splash.SplashViewModel
import app.open.main.data.store.KvStore
import app.splash.ad.SplashAdFragment
import kotlinx.coroutines.launch

/**
 * The launcher: the splash countdown (the view model's progress) runs while the splash ad page shows; whatever
 * that page reports, the main screen follows.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first run (no agreement time stored by the welcome dialog): welcome, then on disagree the re-confirm
        if (KvStore.getInstance().mmkv.decodeLong(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 6), 0L) == 0L) {
            val welcome = WelcomeFragment().also { it.show(supportFragmentManager, null) }
            welcome.btnObserver.result.observe(this) { if (it == -1) start() else confirm() }
            return
        }
        start()
    }

    private fun confirm() {
        val dialog = ConfirmDialog().also { it.show(supportFragmentManager, null) }
        dialog.btnObserver.result.observe(this) { if (it == -1) start() else finish() }
    }

    private fun start() {
        val viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        viewModel.job = lifecycleScope.launch { viewModel.loadTimeout(COUNTDOWN_MS) }
        val ad = supportFragmentManager.findFragmentById(android.R.id.content) as? SplashAdFragment
            ?: SplashAdFragment().also { supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        SplashAdFragment.getObserver(ad).result.observe(this) { openMain() }
    }

    private fun openMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        const val COUNTDOWN_MS = 5000L
    }
}
