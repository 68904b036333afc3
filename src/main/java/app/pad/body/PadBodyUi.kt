/*
 * Compose UI for a screen that scrolls a text body on its own, with a countdown before each start
 * and a bar of playback controls. PadMainBody owns the shared state: the play flag, the countdown,
 * the scroll position, the drag flags and the elapsed timer. It runs the auto-scroll loop, a
 * one-second timer and a handler for remote commands from PadViewModel. It passes values down to
 * PadTextBody for the text and to PadTabBody for the progress slider and buttons. Control comes
 * back only through callbacks: onPlayingChanged leads to startPlay, so every user start runs the
 * countdown before isPlay turns true.
 */
@file:JvmName("PadBodyUi")

package app.pad.body

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import app.prompter.page.RotationLayout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.prileza.prompter.wout.R
import theme.BaseTheme
import app.overlay.body.OverlayCircleIcon
import app.prompter.pad.PadViewModel
import theme.ButtonShape
import theme.FontSizeMedium
import theme.PadContentColor
import theme.PadTextColors
import theme.LargePadding
import theme.MediumPadding
import theme.SmallPadding
import theme.TinyPadding
import com.google.accompanist.insets.LocalWindowInsets
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Pad 主体相关的 Compose UI。
 */

@Composable
fun PadMainBody(
    rotate: Float, // 旋转角度 0f/90f/180f/270f
    onRotate: (input: Float) -> Unit,
    onConfig: () -> Unit,
    onBack: () -> Unit,
) = BaseTheme(PadTextColors) {
    // Every Text and Icon below uses PadContentColor by default, unless it sets its own color.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(color = PadContentColor),
        LocalContentColor provides PadContentColor,
    ) {
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()
        // The view model supplies the reading settings (countdown length, font scale, scroll
        // speed, mirror, read area, colors), the current page and the remote-command flow.
        val padViewModel = koinViewModel<PadViewModel>()
        // Becomes true only after a countdown ends. It is cleared by a stop, by dragging the text,
        // or by reaching the end. The auto-scroll effect, the timer loop and the visibility of the
        // control bar all read it.
        val isPlay = remember { mutableStateOf(false) }
        // Seconds left before playback starts. While it is above zero, startPlay ignores every
        // toggle, both start and stop.
        val countdown = remember { mutableStateOf(0) }
        val scrollState = rememberScrollState()
        // True while the user drags the text itself. This shows the control bar and stops
        // playback.
        val isScrolling by scrollState.interactionSource.collectIsDraggedAsState()
        val sliderInteractionSource = remember { MutableInteractionSource() }
        // True while the slider thumb is dragged. This keeps the control bar on screen.
        val isSliderDragged by sliderInteractionSource.collectIsDraggedAsState()
        // Elapsed play time in milliseconds, counted in whole 1000 ms ticks. Nothing in this file
        // resets it, so it keeps growing across pauses.
        var timer = remember { mutableStateOf(0L) }

        // 开始播放前先倒计时，倒计时进行中时忽略切换
        suspend fun startPlay(play: Boolean) {
            if (countdown.value > 0) return
            if (!play) {
                isPlay.value = false
                return
            }
            // Worked case: with countingState 3, countdown shows 3, 2, 1 and then 0, about one
            // second apart, and then isPlay becomes true. With countingState 0 the loop is skipped
            // and playback starts at once.
            countdown.value = padViewModel.countingState.value
            while (countdown.value > 0) {
                delay(1000)
                countdown.let { it.value -= 1 }
            }
            isPlay.value = true
        }

        // Ticks once a second for the lifetime of the screen. Time is added only while playing and
        // after the countdown, so the time of a pause within a tick is not counted.
        LaunchedEffect(Unit) {
            while (true) {
                delay(1000)
                if (isPlay.value && countdown.value == 0) {
                    timer.value += 1000L
                    // Once the text has scrolled to its end, playback stops. countdown is 0 here, so
                    // startPlay's guard lets the stop through.
                    if (scrollState.value >= scrollState.maxValue) startPlay(false)
                }
            }
        }
        // Remote control commands
        LaunchedEffect(Unit) {
            // collectLatest cancels the handling of the previous command if it is still suspended,
            // for example an unfinished scrollTo. Tap therefore starts startPlay in the outer
            // scope, so a later command cannot cut its countdown short.
            padViewModel.controlServerFlow.collectLatest {
                when (it.commandType) {
                    CommandRequest.CommandType.Tap.code -> {
                        scope.launch { startPlay(!isPlay.value) }
                    }

                    CommandRequest.CommandType.Move.code -> {
                        // A Move without an offset is ignored. Worked case: at scroll value 500
                        // with y = 30 the target is 470. scrollTo keeps the result within
                        // 0..maxValue.
                        it.offset?.also {
                            // Subtracting the offset moves the text the opposite way to the reported y
                            // offset.
                            scrollState.scrollTo(scrollState.value - it.y.toInt())
                        }
                    }

                    // LEFT and RIGHT step the index by one from prompterUseCase.prompterIndex().
                    // No bound is checked here, so -1 or an index past the end is passed to
                    // setPrompterIndex as it is.
                    CommandRequest.CommandType.LEFT.code -> {
                        padViewModel.setPrompterIndex(padViewModel.prompterUseCase.prompterIndex() - 1)
                    }

                    CommandRequest.CommandType.RIGHT.code -> {
                        padViewModel.setPrompterIndex(padViewModel.prompterUseCase.prompterIndex() + 1)
                    }
                }
            }
        }
        // Dragging the text while playing stops playing, so the control bar stays up.
        LaunchedEffect(isScrolling) { if (isScrolling) isPlay.value = false }
        // 拦截系统返回键
        BackHandler { }
        RotationLayout(angle = rotate) { BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The available width in pixels. Every size derived below is keyed on maxWidth, so a
            // rotation or resize recomputes the whole chain.
            val maxWidthPx by remember(maxWidth) {
                derivedStateOf {
                    with(density) {
                        maxWidth.toPx()
                    }
                }
            }
            // The base text size is 7.2% of the width. Example: at 1080 px that is 77.76 px, which
            // is about 28.3 sp at density 2.75 with font scale 1.
            val baseFontSize by remember(maxWidth) {
                derivedStateOf {
                    with(density) {
                        (maxWidthPx * 0.072).toFloat().toSp()
                    }
                }
            }
            // Because derivedStateOf reads fontSizeState, a change of the font-scale setting
            // updates the size, even though the remember key is only maxWidth.
            val fontSize by remember(maxWidth) {
                derivedStateOf {
                    baseFontSize * padViewModel.fontSizeState.value
                }
            }
            // One scroll step is 40% of the font size in pixels. Example: 77.76 px × 0.4 ≈ 31.1
            // px.
            val baseScrollStep by remember(maxWidth) {
                derivedStateOf {
                    with(density) {
                        fontSize.toPx()
                    } * 0.4f
                }
            }
            // The step is scaled by the speed setting, truncated to Int and kept at 1 or more.
            // Example: 31.1 × 1.5 = 46.65, which gives 46 px. A speed of 0 still moves 1 px per
            // step.
            val scrollStep by remember(maxWidth) {
                derivedStateOf {
                    (baseScrollStep * padViewModel.scrollSpeedState.value).toInt().coerceAtLeast(1)
                }
            }
            // Each step animates linearly over this many milliseconds, so the speed is about
            // scrollStep pixels per second. The value goes back to 1000 whenever this block
            // recomposes.
            var scrollDuration = 1000L
            // Keyed on the play flag, so clearing it cancels this coroutine and any running step
            // animation. Setting it again starts a new loop.
            LaunchedEffect(isPlay.value) {
                if (!isPlay.value) return@LaunchedEffect
                while (isPlay.value) {
                    var target = scrollState.value + scrollStep
                    // Worked case: value 980, maxValue 1000 and step 46 give a target of 1000 and
                    // a ratio of 20/46 ≈ 0.435. The last animation then runs about 434 ms, which
                    // keeps the pixel rate the same.
                    if (target >= scrollState.maxValue) {
                        // Stop at the end and shorten the last animation to the remaining distance
                        target = scrollState.maxValue
                        val ratio = (target - scrollState.value).toFloat() / scrollStep
                        scrollDuration = (scrollDuration * ratio).toLong()
                    }
                    scrollState.animateScrollTo(
                        target,
                        tween(durationMillis = scrollDuration.toInt(), easing = LinearEasing),
                    )
                    // Clearing the flag after the final step ends the loop and restarts this keyed
                    // effect, which then returns at once.
                    if (target == scrollState.maxValue) isPlay.value = false
                }
            }
            // A missing page or text entity shows as an empty string.
            PadTextBody(
                rotate = rotate,
                scrollState = scrollState,
                readArea = padViewModel.readAreaState.value,
                showReadArea = padViewModel.showReadAreaState.value,
                count = countdown.value,
                mirror = padViewModel.mirrorModeState.value,
                fontSize = fontSize,
                textColor = padViewModel.textColorState.value.color,
                backgroundColor = MaterialTheme.colorScheme.background,
                currentText = padViewModel.pageState.value?.textEntity?.content ?: "",
            )
            // The control bar shows while paused, while the text is dragged or while the slider is
            // dragged. During uninterrupted playback only the text is visible.
            if (!isPlay.value || isScrolling || isSliderDragged) {
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    PadTabBody(
                        rotate = rotate,
                        scrollState = scrollState,
                        countdown = countdown.value,
                        duration = timer.value,
                        sliderInteractionSource = sliderInteractionSource,
                        isPlay = isPlay.value,
                        onPlayingChanged = { scope.launch { startPlay(it) } },
                        onRotate = onRotate,
                        onConfig = onConfig,
                        onBack = onBack,
                    )
                }
            }
        } }
    }
}

@Composable
fun PadReadArea(percent: Float){
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The line sits where the text starts, percent of the height from the top.
        Box(Modifier.padding(top = maxHeight * percent).fillMaxWidth().height(2.dp).background(LocalContentColor.current))
    }
}

@Composable
fun PadTabBody(
    rotate: Float,
    scrollState: ScrollState,
    countdown: Int,
    duration: Long,
    sliderInteractionSource: MutableInteractionSource,
    isPlay: Boolean,
    onPlayingChanged: (Boolean) -> Unit,
    onRotate: (Float) -> Unit,
    onConfig: () -> Unit,
    onBack: () -> Unit,
) {
    // Coroutine scope handed to the slider's change handler, so that it can scroll from outside a
    // coroutine.
    val scope = rememberCoroutineScope()
    // 进度条：当前时长、拖动进度、总时长
    val progressContent = remember(scrollState, countdown, duration) {
        // movableContentOf lets the same progress row move between the Row used in landscape and
        // the Column used in portrait without losing its inner state. It is rebuilt when
        // scrollState, countdown or duration change.
        movableContentOf {
            // During the countdown this shows the remaining seconds. Otherwise it shows elapsed
            // time as mm:ss. Example: 125000 ms gives 125 s, shown as "02:05".
            val currentTime by remember(scrollState.value, countdown, duration) {
                derivedStateOf {
                    // 倒计时中显示剩余秒数
                    if (countdown > 0) {
                        countdown.toString()
                    } else {
                        val seconds = duration / 1000
                        String.format("%02d:%02d", seconds / 60, seconds % 60)
                    }
                }
            }
            // Total time is projected from elapsed time and progress as duration × maxValue ÷
            // value. Example: 30000 ms at value 500 of 2000 gives 120 s, shown as "02:00". At
            // value 0 it shows "00:00", which avoids division by zero.
            val totalTime by remember(scrollState.maxValue, countdown, duration) {
                derivedStateOf {
                    // 按已播放时长与滚动进度估算总时长
                    val seconds = if (scrollState.value > 0) {
                        duration * scrollState.maxValue / scrollState.value / 1000
                    } else {
                        0L
                    }
                    String.format("%02d:%02d", seconds / 60, seconds % 60)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tabular figures ("tnum") keep each digit the same width, so the slider does not
                // shift as the time changes.
                Text(
                    text = currentTime,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
                Spacer(modifier = Modifier.width(SmallPadding))
                // The slider position is the scroll position in pixels, over 0..maxValue. Its
                // interaction source is the one PadMainBody watches for isSliderDragged.
                Slider(
                    value = scrollState.value.toFloat(),
                    onValueChange = PageScrollHandler(scope, scrollState),
                    modifier = Modifier
                        .weight(1f)
                        .height(24.dp),
                    valueRange = 0f..scrollState.maxValue.toFloat(),
                    interactionSource = sliderInteractionSource,
                )
                Spacer(modifier = Modifier.width(SmallPadding))
                Text(
                    text = totalTime,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
            }
        }
    }
    // 操作按钮：退出、旋转、播放/暂停、设置
    val actionContent = remember(isPlay) {
        // Keyed on isPlay, so the icon and the toggle callback are rebuilt with the current play
        // state.
        movableContentOf {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "退出",
                    modifier = Modifier
                        .clip(ButtonShape)
                        .background(MaterialTheme.colorScheme.errorContainer)
                        .clickable(onClick = NoArgActionInvoker(onBack))
                        .padding(horizontal = MediumPadding, vertical = TinyPadding),
                    fontSize = FontSizeMedium,
                )
                OverlayCircleIcon(R.drawable.ic_rotate_left, onClick = RotateLeftAction(onRotate))
                // The play/pause circle shows the pause icon while playing. A click hands the
                // current isPlay to ToggleAction together with onPlayingChanged.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.2f))
                        .clickable(onClick = ToggleAction(onPlayingChanged, isPlay)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (isPlay) R.drawable.ic_pause else R.drawable.ic_play,
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                }
                OverlayCircleIcon(R.drawable.ic_rotate_right, onClick = RotateRightAction(onRotate))
                OverlayCircleIcon(R.drawable.ic_setting, onClick = NoArgActionWrapper(onConfig))
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onError),
    ) {
        val density = LocalDensity.current
        val windowInsets = LocalWindowInsets.current
        // Inset heights are converted from pixels to dp so that spacers can keep the controls
        // clear of the system bars.
        val statusBarHeight = with(density) { windowInsets.statusBars.top.toDp() }
        val navigationBarHeight = with(density) { windowInsets.navigationBars.bottom.toDp() }
        // At 90 and 270 degrees the actions and the progress row sit side by side. Any other angle
        // stacks them.
        when (rotate) {
            90f, 270f -> { //横屏
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = TinyPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // At 90 degrees the status-bar height pads the start and the navigation-bar
                    // height pads the end. At 270 the two are swapped. The weights 10:2:10 split
                    // the remaining width between actions, gap and progress.
                    Spacer(modifier = Modifier.width(if (rotate == 90f) statusBarHeight else navigationBarHeight))
                    Spacer(modifier = Modifier.width(LargePadding))
                    Box(modifier = Modifier.weight(10f)) {
                        actionContent()
                    }
                    Spacer(modifier = Modifier.weight(2f))
                    Box(modifier = Modifier.weight(10f)) {
                        progressContent()
                    }
                    Spacer(modifier = Modifier.width(LargePadding))
                    Spacer(modifier = Modifier.width(if (rotate == 90f) navigationBarHeight else statusBarHeight))
                }
            }
            else -> { //竖屏
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LargePadding),
                ) {
                    Spacer(modifier = Modifier.height(MediumPadding))
                    progressContent()
                    Spacer(modifier = Modifier.height(SmallPadding))
                    actionContent()
                    Spacer(modifier = Modifier.height(MediumPadding))
                    // At 0 degrees the bottom clears the navigation bar. Any other angle reaching
                    // this branch, in practice 180, clears the status bar instead.
                    Spacer(modifier = Modifier.height(if (rotate == 0f) navigationBarHeight else statusBarHeight))
                }
            }
        }
    }
}

@Composable
fun PadTextBody(
    rotate: Float,
    scrollState: ScrollState,
    readArea: Float,
    showReadArea: Boolean,
    count: Int,
    mirror: Boolean,
    fontSize: TextUnit,
    textColor: Color,
    backgroundColor: Color,
    currentText: String,
) {
    val density = LocalDensity.current
    val windowInsets = LocalWindowInsets.current
    val statusBarHeight = with(density) { windowInsets.statusBars.top.toDp() }
    val navigationBarHeight = with(density) { windowInsets.navigationBars.bottom.toDp() }
    // Padding follows the rotation in the same way as PadTabBody, so the text avoids whichever
    // system bar lies on each edge.
    BaseTheme(PadTextColors) {
        val baseModifier = Modifier.fillMaxSize()
        // 按旋转方向避开状态栏与导航栏
        Box(
            modifier = when (rotate) {
                90f -> baseModifier.padding(start = statusBarHeight, end = navigationBarHeight)
                180f -> baseModifier.padding(top = navigationBarHeight)
                270f -> baseModifier.padding(start = navigationBarHeight, end = statusBarHeight)
                else -> baseModifier.padding(top = statusBarHeight)
            },
        ) {
            // scaleX = -1 flips the text horizontally about the layer center when mirror mode is
            // on. Layout and touch bounds stay unchanged.
            BoxWithConstraints(
                modifier = Modifier
                    .graphicsLayer { scaleX = if (mirror) -1f else 1f }
                    .fillMaxSize()
                    .background(backgroundColor),
            ) {
                // Rendering is delegated to PadTextBodyContent, and renderTextBody runs with the
                // BoxWithConstraints scope available to it.
                PadTextBodyContent(readArea, scrollState, showReadArea, count, fontSize, currentText, textColor)
                    .run { renderTextBody() }
            }
        }
    }
}

@Composable
fun PadCounting(
    seconds: Int,
) {
    // Centers an 80 dp circle with the number of seconds in 40 sp text, over the full area it is
    // given.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceTint),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = seconds.toString(),
                color = MaterialTheme.colorScheme.primaryContainer,
                fontSize = 40.sp,
            )
        }
    }
}
