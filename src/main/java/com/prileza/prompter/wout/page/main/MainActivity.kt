/*
 * Home screen that renders MainBody and routes its callbacks either to other activities or to
 * MainViewModel. openCreate passes only non-null arguments as extras, which CreateActivity reads
 * back as textId, parentId and import. Texts load on creation only when the view model's list is
 * empty. A prompter started in Float style sends the task to the background shortly afterwards.
 */
package com.prileza.prompter.wout.page.main

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import main.MainViewModel
import app.prompter.sheet.MainBodyUiKt
import app.prompter.sheet.PromptStyle
import com.prileza.prompter.wout.base.BaseActivity
import com.prileza.prompter.wout.page.ImportGuidanceActivity
import com.prileza.prompter.wout.page.ScanActivity
import com.prileza.prompter.wout.page.SettingActivity
import com.prileza.prompter.wout.page.connect.ConnectActivity
import com.prileza.prompter.wout.page.create.CreateActivity
import com.prileza.prompter.wout.domain.model.TextModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    val viewModel by viewModel<MainViewModel>()

    fun openConnect() {
        startActivity(Intent(this, ConnectActivity::class.java))
    }

    /**
     * A null argument adds no extra, so CreateActivity reads null for the IDs and false for
     * import; openCreate(textId = "a") sends only textId.
     */
    fun openCreate(textId: String? = null, parentId: String? = null, import: Boolean? = null) {
        val intent = Intent(this, CreateActivity::class.java)
        if (textId != null) {
            intent.putExtra("textId", textId)
        }
        if (parentId != null) {
            intent.putExtra("parentId", parentId)
        }
        if (import != null) {
            intent.putExtra("import", import)
        }
        startActivity(intent)
    }

    fun openImportGuidance() {
        startActivity(Intent(this, ImportGuidanceActivity::class.java))
    }

    fun openScan() {
        startActivity(Intent(this, ScanActivity::class.java))
    }

    fun openSettings() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips reloading when the list already holds items, such as when the view model outlives
        // a configuration change.
        launch {
            if (viewModel.textList.isEmpty()) {
                viewModel.loadTexts()
            }
        }

        // The callbacks are positional and must follow MainBody's parameter order; swapping two
        // lambdas would wire the wrong actions.
        showContent(false) {
            MainBodyUiKt.MainBody(
                { openScan() },
                { openSettings() },
                { textDirectoryModel: TextModel?, import: Boolean ->
                    openCreate(
                        parentId = textDirectoryModel?.textEntity?.id,
                        import = import
                    )
                },
                { openImportGuidance() },
                { it: TextModel -> openCreate(textId = it.textEntity.id) },
                { openConnect() },
                { promptType: PromptStyle, text: TextModel, result: List<TextModel> ->
                    viewModel.startPrompter(this, promptType, text, result)
                    // 悬浮稿纸模式自动缩回
                    if (promptType == PromptStyle.Float) {
                        launch {
                            // Waits 400 ms after startPrompter, then moveTaskToBack(true) moves
                            // the whole task behind other apps, even though this may not be the
                            // root activity.
                            delay(400)
                            moveTaskToBack(true)
                        }
                    }
                },
                currentComposer, 0
            )
        }
    }

}
