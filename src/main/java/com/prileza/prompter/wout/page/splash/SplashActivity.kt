/*
 * Acts as the launch screen: it draws the splash composables, then moves on to MainActivity once
 * the view model's adClosed value reads true. The move happens from composition, so it only takes
 * place when showContent's block runs again and sees the new value.
 */
package com.prileza.prompter.wout.page.splash

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.splash.SplashComposables
import app.splash.SplashViewModel
import com.prileza.prompter.wout.base.BaseActivity
import com.prileza.prompter.wout.page.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: shows the splash ad area, then the main list once the ad is closed or failed. */
class SplashActivity : BaseActivity() {

    private val viewModel by viewModel<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showContent {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                SplashComposables.content.invoke(this, currentComposer, 0)
            }
            // While adClosed is false or null, only the splash content is drawn. Once a
            // recomposition sees true, the effect below is entered a single time.
            if (viewModel.adClosed.value == true) {
                LaunchedEffect(Unit) {
                    // Main is started before finish(), so the splash leaves the back stack and
                    // back from the main list does not return to it.
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }
}
