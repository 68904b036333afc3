/*
 * Shows the pad screen while the user is cleared, then restores the user on close. onCreate starts
 * clearUser on an IO coroutine without waiting for it, renders PadBody with a callback that
 * finishes the activity, and keeps the screen on. onDestroy loads the user again.
 */
package com.prileza.prompter.wout.page.pad

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import app.prompter.pad.PadScreenKt
import app.prompter.pad.PadViewModel
import com.prileza.prompter.wout.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

class PadActivity : BaseActivity() {

    private val viewModel by viewModel<PadViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch(Dispatchers.IO) {
            viewModel.clearUser()
        }
        showContent(
            statusBarDark = false,
        ) {
            PadScreenKt.PadBody(
                {
                    finish()
                },
                currentComposer, 0,
            )
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // runBlocking holds the main thread until loadUser returns, so the reload completes before
        // super.onDestroy runs.
        runBlocking {
            viewModel.loadUser()
        }
        super.onDestroy()
    }

}
