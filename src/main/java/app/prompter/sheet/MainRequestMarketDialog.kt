/*
 * Drives the app-rating prompt. A request flow from the view model turns on a local visibility
 * flag, and the view model is then told the prompt was shown. The dialog is not placed in the
 * layout here; it is stored as a composable in the popup map under a fixed key. The never-show
 * checkbox reads its stored flag from a second flow and writes the inverse back through the view
 * model.
 */
package app.prompter.sheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import com.prileza.prompter.wout.base.getPopupMapLocal
import theme.HorizontalPadding
import theme.ItemSpacing
import main.MainViewModel
import app.prompter.util.LinkUtil

@Composable
fun MainRequestMarketCompose() {
    val popupMap = getPopupMapLocal().current
    val scope = rememberCoroutineScope()
    val viewModel = koinViewModel<MainViewModel>()
    // Starts false. Only the effect below sets it to true, and only dismissal sets it back to
    // false.
    var requestMarketDialogVisible by remember { mutableStateOf(false) }
    val requestMarket = viewModel.requestMarketState().collectAsState()
    // Starts as false until the flow emits, so the checkbox first renders unchecked.
    val neverShowAgain = viewModel.neverShowRequestMarket().collectAsState(false)
    // Show the dialog once a market request comes in, then report it as shown
    LaunchedEffect(requestMarket.value) {
        // The effect restarts whenever the request value changes. A change to false does nothing
        // here, so an open dialog stays until dismissed.
        if (requestMarket.value) {
            requestMarketDialogVisible = true
            // Called once each time the request value turns true, right after the flag is set.
            viewModel.onRequestMarketShown()
        }
    }
    // Reassigned on every recomposition under the same key; the lambda reads State objects, so it
    // always sees current values.
    popupMap.popupMap["request_market"] = {
        MainRequestMarketDialog(
            visible = requestMarketDialogVisible,
            neverShowAgain = neverShowAgain.value,
            onNeverShowChanged = {
                scope.launch {
                    // Stores the inverse of the value read at click time; the checkbox follows the
                    // stored flag, not local state.
                    viewModel.setNeverShowRequestMarket(!neverShowAgain.value)
                }
            },
            onDismissRequest = {
                requestMarketDialogVisible = false
            })
    }
}

/**
 * Stateless: visibility and the checkbox value come from the caller. Both dialog buttons end in
 * onDismissRequest, while the checkbox row only calls onNeverShowChanged and leaves the dialog
 * open.
 */
@Composable
fun MainRequestMarketDialog(
    visible: Boolean,
    neverShowAgain: Boolean,
    onNeverShowChanged: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current
    ProvideNormalTextContent {
        requestDialog(
            title = "提示",
            content =  "👏 如果我们的应用对您有所帮助的话，麻烦帮我们评一下分，感谢您的支持与鼓励！",
            visible = visible,
            onDismissRequest = onDismissRequest
        ){
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                columnDialogButton(title = "下次再说", textColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), backgroundColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)) {
                    // Only hides the dialog; the never-show flag is left as it is.
                    onDismissRequest()
                }
                Spacer(modifier = Modifier.height(ItemSpacing))
                columnDialogButton(title = "📌 去评分", textColor = MaterialTheme.colorScheme.onPrimary, backgroundColor = MaterialTheme.colorScheme.primary){
                    // Opens the store page for this app's own package, then closes the dialog.
                    LinkUtil.openMarket(context, context.packageName)
                    onDismissRequest()
                }
                Spacer(modifier = Modifier.height(ItemSpacing))
                NeverShowAgain(neverShowAgain, onChanged = onNeverShowChanged)
            }
        }
    }
}

/**
 * text defaults to a fixed literal label. The row shows checked as given and never changes it
 * itself; the caller must update checked after onChanged.
 */
@Composable
fun NeverShowAgain(checked: Boolean, text: String = "不再显示", onChanged: () -> Unit){
    // Clip comes before clickable so the ripple stays inside the rounded shape.
    Row(modifier = Modifier
        .clip(MaterialTheme.shapes.medium)
        .clickable { onChanged() }
        .padding(horizontal = HorizontalPadding, vertical = ItemSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null onCheckedChange the checkbox takes no taps itself; the Row's clickable
        // toggles it, so the box and the label act as one target.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )
        )
        Spacer(modifier = Modifier.width(ItemSpacing))
        Text(text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
    }
}

/** Kotlin form of the Java MainRequestDialogUiKt.MainRequestDialog. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun requestDialog(title: String, content: String, visible: Boolean, onDismissRequest: () -> Unit, actions: @Composable () -> Unit) =
    MainRequestDialogUiKt.MainRequestDialog(title, content, visible, onDismissRequest, actions as Function2<Composer, Int, Unit>, currentComposer, 0, 0)

/** Kotlin form of the Java MainRequestDialogUiKt.ColumnDialogButton. */
@Composable
private fun columnDialogButton(title: String, textColor: Color, backgroundColor: Color, onClick: () -> Unit) =
    MainRequestDialogUiKt.ColumnDialogButton(title, textColor.value.toLong(), backgroundColor.value.toLong(), onClick, currentComposer, 0, 0)
