/*
 * Hosts the create/edit screen and feeds its CreateViewModel from one of two sources. A VIEW or
 * SEND intent that carries a file goes through loadFromUri; otherwise the form is set up from the
 * optional textId and parentId extras, and the file picker opens when the "import" extra is true.
 * Later shared intents arriving through onNewIntent and files chosen in the picker reach the same
 * loadFromUri path.
 */
package com.prileza.prompter.wout.page.create

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import createpage.CreateBody
import app.createpage.CreateViewModel
import com.prileza.prompter.wout.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateActivity : BaseActivity() {

    val viewModel by viewModel<CreateViewModel>()

    /**
     * Returns null whenever the intent has no MIME type, even if it holds data, so a plain launch
     * from MainActivity falls through to initForm.
     */
    private fun getSharedUri(intent: Intent): Uri? {
        val action = intent.action
        val type = intent.type
        if (type == null) return null

        return if (Intent.ACTION_VIEW == action) {
            intent.data
        } else if (Intent.ACTION_SEND == action) {
            // A shared file comes in EXTRA_STREAM, not in the intent's data.
            intent.getParcelableExtra(Intent.EXTRA_STREAM)
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val textId = intent.getStringExtra("textId")
        val parentId = intent.getStringExtra("parentId")
        val import = intent.getBooleanExtra("import", false)
        val sharedUri = getSharedUri(intent)

        // 处理分享导入的文件
        if (sharedUri != null) {
            viewModel.loadFromUri(this, sharedUri)
        } else {
            // A shared file takes precedence: when sharedUri is non-null, the textId, parentId and
            // import extras are ignored.
            viewModel.initForm(textId, parentId)
            // 如果需要打开文件选择器
            if (import) {
                openFilePicker()
            }
        }

        showContent {
            CreateBody(
                importFile = { openFilePicker() },
                finish = { finish() }
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = getSharedUri(intent) ?: return
        viewModel.loadFromUri(this, uri)
    }

    /**
     * Registered in a property initializer so registration happens before the activity is STARTED,
     * as the Activity Result API requires.
     */
    val filePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            viewModel.loadFromUri(this, uri)
        }
    }

    fun openFilePicker() {
        // Only content whose MIME type falls under application/ is offered.
        filePicker.launch("application/*")
    }

}
