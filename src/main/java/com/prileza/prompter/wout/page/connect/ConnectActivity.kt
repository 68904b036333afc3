/*
 * Starts the view model's load in a coroutine tied to the activity, then shows ConnectBody, whose
 * close callback finishes the activity; loading and showing the content run independently.
 */
package com.prileza.prompter.wout.page.connect

import android.os.Bundle
import com.prileza.prompter.wout.base.BaseActivity
import ui.connect.ConnectBody
import ui.connect.ConnectViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectActivity : BaseActivity() {

    private val viewModel by viewModel<ConnectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch {
            viewModel.load()
        }
        showContent(false) {
            ConnectBody {
                finish()
            }
        }
    }
}
