/*
 * Builds the text editor screen on top of CreateViewModel. The title and content fields write
 * directly into the view model's state, so the view model holds the draft and this function only
 * holds whether the exit dialog is showing. Saving runs in a composition-scoped coroutine, and
 * each dialog choice that saves does so before it goes on to its next step. System back and the
 * nav bar's back both go through one check for unsaved changes.
 */
package createpage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.createpage.CreateDialogUIKt
import app.createpage.CreateViewModel
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import com.prileza.prompter.wout.base.NormalNav
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import theme.NormalPadding

/**
 * The editor: back, import and save above a title field and a content field. A document that
 * arrives over content asks through the clear dialog; back with unsaved changes through the exit
 * dialog.
 */
@Composable
fun CreateBody(importFile: () -> Unit, finish: () -> Unit) {
    // The view model comes from Koin for the current owner, so it keeps the draft across
    // recompositions.
    val viewModel = koinViewModel<CreateViewModel>()
    val scope = rememberCoroutineScope()
    // The delegated vars read and write the view model's own state objects, so typing updates the
    // view model directly and the draft is never copied here.
    var title by viewModel.title
    var content by viewModel.content
    var exitVisible by remember { mutableStateOf(false) }
    // With unsaved changes, back only opens the exit dialog; otherwise it calls finish straight
    // away.
    val back = { if (viewModel.hasUnsavedChanges()) exitVisible = true else finish() }
    // System back goes through the same check as the toolbar button, so no path can leave with
    // unsaved changes and no prompt.
    BackHandler { back() }
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        NormalNav(onBack = back)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = NormalPadding),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(onClick = importFile) { Text("导入文档") }
            // The button is enabled only while canSave() is true. save() suspends, so it is
            // launched in the composition scope and not run inside the click.
            TextButton(onClick = { scope.launch { viewModel.save() } }, enabled = viewModel.canSave()) {
                Text("保存")
            }
        }
        TextField(
            value = title,
            onValueChange = { title = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("标题") },
            singleLine = true
        )
        TextField(
            value = content,
            onValueChange = { content = it },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            placeholder = { Text("内容") }
        )
    }
    // The clear dialog shows whenever pendingImport holds a value. Its three lambdas cancel the
    // import, save and then apply the import, or apply the import without saving; in the middle
    // one, applyImport starts only after save has returned.
    CreateDialogUIKt.ClearDialog(
        viewModel.pendingImport.value != null,
        { viewModel.cancelImport() },
        { scope.launch { viewModel.save(); viewModel.applyImport() } },
        { viewModel.applyImport() },
        currentComposer, 0
    )
    // The exit dialog's lambdas hide it, save and then finish, or finish with no save. Finish in
    // the save path runs only after save completes inside the coroutine.
    CreateDialogUIKt.ExitDialog(
        exitVisible,
        { exitVisible = false },
        { scope.launch { viewModel.save(); finish() } },
        finish,
        currentComposer, 0
    )
}
