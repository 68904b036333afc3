package app.pad.body

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.prompter.pad.PadViewModel
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun PadMainBody(
    scale: Float,
    onAction: (Int) -> Unit,
    onBack: () -> Unit,
    onSetting: () -> Unit,
    viewModel: PadViewModel,
) {
    val scope = rememberCoroutineScope()
    val controller = rememberScrollState()
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val pressedState = remember {
        mutableStateOf(false)
    }
    val tapState = remember {
        mutableStateOf(0)
    }
    val lastTimeState = remember {
        mutableStateOf(0L)
    }
    // Remote control commands
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of a command still in progress, such as a scroll,
        // when a newer command arrives.
        viewModel.controlServerFlow.collectLatest {
            when (it.commandType) {
                CommandRequest.CommandType.Tap.code -> {
                    viewModel.updateState(tapState, pressedState, !pressedState.value)
                }

                CommandRequest.CommandType.Move.code -> {
                    it.offset?.also {
                        // Subtracting the offset moves the text the opposite way to the reported x
                        // offset.
                        controller.scrollTo(controller.value - it.x.toInt())
                        lastTimeState.value = System.currentTimeMillis()
                    }
                }

                CommandRequest.CommandType.LEFT.code -> {
                    viewModel.handleMoveIndex(-1)
                }

                CommandRequest.CommandType.RIGHT.code -> {
                    viewModel.handleMoveIndex(1)
                }
            }
        }
    }
    BoxWithConstraints(
        modifier = Modifier,
    ) {
        val density = LocalDensity.current
        val maxWidthPx by remember {
            derivedStateOf {
                with(density) {
                    maxWidth.toPx()
                }
            }
        }
        val baseFontSize by remember {
            derivedStateOf {
                with(density) {
                    (maxWidthPx * 0.072).toFloat().toSp()
                }
            }
        }
        val fontSize by remember {
            derivedStateOf {
                baseFontSize * viewModel.fontSizeState.value
            }
        }
        val baseScrollStep by remember {
            derivedStateOf {
                with(density) {
                    // For example, 72 px text gives a step of 28.8 px, which becomes 28 px at
                    // speed 1.0 once truncated.
                    fontSize.toPx()
                } * 0.4f
            }
        }
        val scrollStep by remember {
            derivedStateOf {
                (baseScrollStep * viewModel.scrollSpeedState.value).toInt()
            }
        }
        var scrollDuration = 1000L
        // Keyed on the pressed flag, so clearing it cancels this coroutine and any running step
        // animation. Setting it again starts a new loop.
        LaunchedEffect(pressedState.value) {
            if (!pressedState.value) return@LaunchedEffect
            while (pressedState.value) {
                // Each pass animates one step of scrollStep pixels over scrollDuration
                // milliseconds. Linear easing keeps the speed steady across steps.
                var target = controller.value + scrollStep
                if (target >= controller.maxValue) {
                    // Stop at the end and shorten the last animation to the remaining distance
                    target = controller.maxValue
                    // For example, with a 40 px step and 10 px left, the ratio is 0.25, so a 1000
                    // ms step becomes 250 ms.
                    val ratio = (target - controller.value).toFloat() / scrollStep
                    scrollDuration = (scrollDuration * ratio).toLong()
                    // Clearing the flag ends the loop after this final animation.
                    pressedState.value = false
                }
                controller.animateScrollTo(
                    target,
                    tween(durationMillis = scrollDuration.toInt(), easing = LinearEasing),
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                PadPrompterText(
                    scale,
                    controller,
                    tapState.value,
                    viewModel.singleLineState.value,
                    viewModel.lineSpacingState.value,
                    viewModel.mirrorState.value,
                    fontSize,
                    viewModel.textColorState.value.color,
                    viewModel.textModelState.value?.textEntity?.content ?: "",
                )
            }
            PadControlBar(
                scale,
                controller,
                scrollStep,
                scrollDuration,
                interactionSource,
                pressedState.value,
                {
                    // Runs in the composition scope so the state update can run as a coroutine
                    // from the click callback.
                    scope.launch {
                        viewModel.updateState(tapState, pressedState, it)
                    }
                },
                onAction,
                onBack,
                onSetting,
            )
        }
    }
}
