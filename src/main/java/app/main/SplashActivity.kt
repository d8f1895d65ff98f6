package app.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.main.wifi.ui.splash.SplashViewModel
import app.splash.ad.SplashAdFragment
import kotlinx.coroutines.launch

/**
 * The launcher: the splash countdown (the view model's progress) runs while the splash ad page shows; whatever
 * that page reports, the main screen follows.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        viewModel.job = lifecycleScope.launch { viewModel.loadTimeout(COUNTDOWN_MS) }
        val ad = SplashAdFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, ad).commitNow()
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
