/*
 * Opens a remote-control screen for the address passed as the "url" extra. The view model connects
 * to that address, and a collector closes the screen when the connection state reports failure.
 * The tap, left, right and move gestures from ControlBody each send a CommandRequest. The view
 * model is disconnected when the activity is destroyed.
 */
package com.prileza.prompter.wout.page.control

import android.os.Bundle
import android.view.WindowManager
import com.prileza.prompter.wout.base.BaseActivity
import control.ControlBody
import com.prileza.prompter.wout.control.ControlViewModel
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.util.ToastHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ControlActivity : BaseActivity() {

    private val viewModel by viewModel<ControlViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("url")
        // A missing or empty url finishes the activity without connecting, but the rest of
        // onCreate still runs, so the collector and content are still set up.
        if (url == null || url.isEmpty()) {
            finish()
        } else {
            viewModel.connect(url)
        }

        launch {
            // true means the connection failed
            viewModel.connectionState().collectLatest {
                if (it) {
                    ToastHelper.showToast(this@ControlActivity, "\uD83D\uDE2D 连接失败！")
                    finish()
                }
            }
        }

        showContent(false) {
            ControlBody(onTap = {
                sendCommand(CommandRequest(CommandRequest.CommandType.Tap.code))
            }, onLeft = {
                sendCommand(CommandRequest(CommandRequest.CommandType.LEFT.code))
            }, onRight = {
                sendCommand(CommandRequest(CommandRequest.CommandType.RIGHT.code))
            }, onMove = {
                sendCommand(CommandRequest(CommandRequest.CommandType.Move.code, it))
            }) {
                finish()
            }
        }

        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onDestroy() {
        try {
            viewModel.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Each command is sent in its own coroutine, so the UI callback never waits on the send; a
     * failing send is only printed.
     */
    private fun sendCommand(request: CommandRequest) {
        launch {
            try {
                viewModel.send(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
