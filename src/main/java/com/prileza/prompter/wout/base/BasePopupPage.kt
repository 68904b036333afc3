/*
 * Shows a page with named popups drawn above it, and builds the shared dialog parts: a dialog
 * background, dialog buttons, a bottom action sheet and a centered dialog. BasePopupPage provides
 * its PopupMapState through a composition local, which callers reach with getPopupMapLocal. It
 * then draws every map entry after the page content, so the popups sit above it. FlatActionSheet
 * and FlatDialog each keep two flags, one for the scrim and one that hides the inner content. A
 * LaunchedEffect on visible sets them in order, so on hide the content animates out before the
 * scrim fades.
 */
package com.prileza.prompter.wout.base

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import theme.DialogButtonPadding
import theme.DialogShape
import theme.isWideScreen

/**
 * With no provider above it, readers get this default state, which no BasePopupPage draws.
 */
private val popupMapLocal = compositionLocalOf { PopupMapState() }

/**
 * Returns the local itself; callers read its current value to reach the nearest page's map.
 */
fun getPopupMapLocal() = popupMapLocal

/** The popups of one page by name; putting one shows it above the page, removing it hides it. */
class PopupMapState {
    val popupMap: SnapshotStateMap<String, @Composable () -> Unit> = mutableStateMapOf()
}

@Composable
fun rememberPopupMapState(): PopupMapState {
    // remember keeps one map across recompositions; a new map each time would drop every open
    // popup.
    return remember {
        PopupMapState()
    }
}

@Composable
fun BasePopupPage(
    popupMapState: PopupMapState = rememberPopupMapState(),
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        CompositionLocalProvider(
            popupMapLocal provides popupMapState
        ) {
            content()
        }
        // Reading the snapshot map here makes adding or removing an entry recompose the page.
        // Entries are drawn after content, so they stack above it.
        popupMapState.popupMap.forEach {
            it.value()
        }
    }
}

@Composable
fun CommonDialogBackground(shape: Shape = DialogShape, content: @Composable () -> Unit) {
    BoxWithConstraints(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth(if (isWideScreen()) 0.48f else 0.84f)
                .clip(shape)
                .background(MaterialTheme.colors.surface)
        ) {
            content()
        }
    }
}

@Composable
@JvmName("DialogButton")
fun RowScope.DialogButton(
    title: String,
    textColor: Color = MaterialTheme.colors.onSurface.copy(0.4F),
    backgroundColor: Color = MaterialTheme.colors.onSurface.copy(0.1F),
    onClick: () -> Unit = {},
) {
    // weight(1f) shares the row evenly, so two buttons each take half. Clipping comes before
    // background and clickable so the fill and the touch feedback keep the rounded corners.
    // Padding comes last, so the whole padded area takes clicks.
    Text(
        text = title,
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
            .clickable { onClick() }
            .padding(vertical = DialogButtonPadding),
        color = textColor,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun FlatActionSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // sheetState shows the scrim; actionState, when true, hides the sheet content while the scrim
    // stays.
    var sheetState by remember { mutableStateOf(false) }
    var actionState by remember { mutableStateOf(false) }
    // The back press is only caught while visible is true.
    BackHandler(visible) { onDismissRequest() }
    // On hide, the sheet content leaves first and the scrim follows after a short delay
    LaunchedEffect(visible) {
        // On hide, actionState turns true at once and starts the 300ms slide out. After 100ms
        // sheetState turns false and starts the 200ms scrim fade. On show, both change at once.
        if (visible) {
            actionState = false
        } else {
            actionState = true
            delay(100)
        }
        sheetState = visible
    }

    AnimatedVisibility(
        visible = sheetState,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 200))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // show starts false and turns true once composed, so the inner AnimatedVisibility sees
            // a change and plays its enter animation. onDispose resets it, so each new opening
            // animates again.
            var show by remember { mutableStateOf(false) }
            DisposableEffect(Unit) {
                show = true
                onDispose { show = false }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.onSurface.copy(0.72F))
                    .pointerInput(Unit) {
                        // A tap anywhere on the scrim asks the caller to dismiss; the caller must
                        // then set visible to false.
                        detectTapGestures(
                            onTap = { onDismissRequest() }
                        )
                    },
                contentAlignment = Alignment.BottomCenter,
            ) {
                AnimatedVisibility(
                    visible = show && !actionState,
                    enter = slideIn(animationSpec = tween(300, 100)) { fullSize ->
                        IntOffset(0, fullSize.height)
                    },
                    exit = slideOut(animationSpec = tween(300)) { fullSize ->
                        IntOffset(0, fullSize.height)
                    }
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        content()
                    }
                }
            }
        }
    }
}

@Composable
fun FlatDialog(
    visible: Boolean,
    alignment: Alignment = Alignment.Center,
    enter: EnterTransition = fadeIn(animationSpec = tween(300, 100)),
    exit: ExitTransition = fadeOut(animationSpec = tween(300)),
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {

    // dialogState and actionState play the same roles as the scrim and content flags in
    // FlatActionSheet, with the same 100ms step between them.
    var dialogState by remember { mutableStateOf(false) }
    var actionState by remember { mutableStateOf(false) }

    BackHandler(visible) { onDismissRequest() }
    // On hide, the dialog content leaves first and the scrim follows after a short delay
    LaunchedEffect(visible) {
        if (visible) {
            actionState = false
        } else {
            actionState = true
            // The 100ms lets the content's exit start before the scrim's 200ms fade begins.
            delay(100)
        }
        dialogState = visible
    }

    AnimatedVisibility(
        visible = dialogState,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 200))
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            var show by remember { mutableStateOf(false) }
            DisposableEffect(Unit) {
                show = true
                onDispose { show = false }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.onSurface.copy(0.72F))
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onTap = { onDismissRequest() }
                        )
                    },
                contentAlignment = alignment,
            ) {
                // The caller's enter and exit run here. The defaults fade in over 300ms after a
                // 100ms delay and fade out over 300ms.
                AnimatedVisibility(
                    visible = show && !actionState,
                    enter = enter,
                    exit = exit,
                ) {
                    // Swallows taps so they don't reach the dismissing scrim
                    Box(modifier = Modifier
                        .pointerInput(Unit) {
                            detectTapGestures {

                            }
                        }
                    ) {
                        content()
                    }
                }
            }
        }
    }

}
