/*
 * Shows a web page full screen: the title and address come from the launching intent, and the
 * page's back action finishes the activity.
 */
package com.prileza.prompter.wout.page

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import app.prompter.page.WebViewPageKt
import com.prileza.prompter.wout.base.BaseActivity

/** Shows the web page named by the "title" and "url" extras; back finishes it. */
class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string rather than null, and is passed to
        // showPolicyBody unchanged.
        val title = intent.getStringExtra("title") ?: ""
        val url = intent.getStringExtra("url") ?: ""
        showContent {
            WebViewPageKt.showPolicyBody(title, url, { finish() }, currentComposer, 0)
        }
    }
}
