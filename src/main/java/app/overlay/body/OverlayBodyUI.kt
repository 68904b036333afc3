/*
 * Builds the floating prompter's window params and its Compose content. MainPrompterOverlayView
 * keeps the window bounds as four px states, seeds them once, reports every change through
 * onPositionChanged, and passes handlers that move or resize them into MainPrompterOverlayBody.
 * The body reads every setting from the OverlayViewModel in LocalOverlayViewModel. It runs a
 * countdown and then a step-by-step auto-scroll loop driven by isPlaying, reacts to control
 * commands, and draws the text between spacers under a reading mask. The nav and tab rows send
 * taps and drags back through callbacks, and MainPrompterMinifyView is the small draggable button.
 */
package app.overlay.body

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.prileza.prompter.wout.R
import app.overlay.LocalOverlayViewModel
import app.overlay.OverlayViewModel
import app.prompter.page.RotationLayout
import theme.LargePadding
import theme.MediumPadding
import theme.OverlayShape
import theme.PrompterTheme
import theme.SmallFontSize
import theme.SmallPadding
import app.util.TimeFormatter

// ── LayoutParams factories ──────────────────────────────────────────────────────

fun createOverlayParams(): WindowManager.LayoutParams =
    WindowManager.LayoutParams().apply {
        // TYPE_APPLICATION_OVERLAY is required from API 26. Older releases use TYPE_PHONE.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        // NOT_FOCUSABLE keeps key input and the IME with other apps. NOT_TOUCH_MODAL lets touches
        // outside this window reach the windows behind it. WATCH_OUTSIDE_TOUCH still reports those
        // touches as ACTION_OUTSIDE.
        flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        // TRANSLUCENT gives the window an alpha channel, so the partly transparent background and
        // the rounded corners show what lies behind it.
        format = PixelFormat.TRANSLUCENT
        // Starts at zero size, unlike the wrap-content variant below.
        width  = 0
        height = 0
        // With TOP|START, x and y are offsets from the screen's top-left corner.
        gravity = Gravity.TOP or Gravity.START
        x = 0
        y = 0
    }

/**
 * Uses the same type, flags, format and gravity as createOverlayParams, but the window sizes
 * itself to its content instead of starting at zero.
 */
fun createWrapContentParams(): WindowManager.LayoutParams =
    WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        format = PixelFormat.TRANSLUCENT
        width  = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.TOP or Gravity.START
        x = 0
        y = 0
    }

// ── Minify ───────────────────────────────────────────────────────────────────

@Composable
fun MainPrompterMinifyView(onTap: () -> Unit, onPositionChanged: (Float, Float) -> Unit) {
    // Dragging anywhere over the button feeds onPositionChanged, while a tap on the icon itself
    // calls onTap.
    PrompterTheme {
        OverlaySurface {
            Box(
                modifier = Modifier.pointerInput(Unit) {
                    // Reports raw per-event deltas, not absolute positions. Consuming keeps other
                    // handlers from also reacting to the drag.
                    detectDragGestures(onDrag = PointerChangeLambda { onPositionChanged(it.x, it.y) })
                }
            ) {
                OverlayCircleIcon(icon = R.drawable.ic_move, onClick = { onTap() })
            }
        }
    }
}

// ── Main overlay ──────────────────────────────────────────────────────────────

@Composable
fun MainPrompterOverlayBody(
    pointerInputKey: Any,
    onClose: () -> Unit,
    onMove: (Offset) -> Unit,
    onExpend: (Offset) -> Unit,
    onRotate: (Float) -> Unit,
    onMinify: () -> Unit,
    onConfig: () -> Unit,
) {
    val viewModel: OverlayViewModel = LocalOverlayViewModel.current
    // No remember key is needed, because derivedStateOf reads backgroundAlpha again whenever it
    // changes; a stored 60 gives alpha 0.6.
    val backgroundAlpha by remember {
        // Stored values are percentages from 0 to 100, mapped to alpha 0 to 1.
        derivedStateOf { viewModel.backgroundAlpha.value.toFloat() / 100 }
    }
    // Simple mode hides the nav row and the time row, and swaps the full tab for the simple one.
    val isMinify by viewModel.simpleMode

    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(OverlayShape)
            .background(MaterialTheme.colorScheme.background.copy(alpha = backgroundAlpha))
            .padding(horizontal = LargePadding, vertical = MediumPadding)
    ) {
        val density = LocalDensity.current
        val coroutineScope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        // Kept as a State object, not only as a delegate, so CommandCoroutine can read and set
        // playback from outside this composable.
        val isPlayingState = remember { mutableStateOf(false) }
        var isPlaying by isPlayingState
        // Holds the countdown's remaining seconds. Above 0 it shows the badge over the text and
        // makes countDownLoop return early.
        var count by remember { mutableStateOf(0) }
        // moveTime is a key of the scroll effect, so when CommandCoroutine changes it the
        // auto-scroll loop restarts.
        val moveTimeState = remember { mutableStateOf(0L) }
        var moveTime by moveTimeState

        // Counts down the configured seconds before auto-scrolling starts; stopping is immediate
        suspend fun countDownLoop(play: Boolean) {
            // While a countdown is running, every call returns here without effect, so a stop, a
            // close or a control event during the countdown does not cancel it.
            if (count > 0) return
            // isPlaying is a key of the scroll effect, so clearing it cancels the running step at
            // once instead of letting it finish.
            if (!play) {
                isPlaying = false
                return
            }
            // A setting of 0 skips the loop and starts scrolling at once; 3 shows 3, 2, 1 at
            // one-second intervals, then playback starts.
            count = viewModel.countdown.value.toInt()
            while (count > 0) {
                delay(1000L)
                count = count - 1
            }
            // Setting isPlaying restarts the scroll effect keyed on it, which then loops for as
            // long as it stays true.
            isPlaying = true
        }

        // animateContentSize animates this row's height as simple mode removes or restores the
        // nav.
        Box(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            if (!isMinify) {
                OverlayPrompterNav(
                    pointerInputKey = pointerInputKey,
                    onClose = {
                        coroutineScope.launch {
                            // Stops playback before handing control to the caller's close.
                            countDownLoop(false)
                            onClose()
                        }
                    },
                    onMove = onMove,
                    onRotate = onRotate,
                    onMinify = onMinify,
                )
            }
        }
        Spacer(modifier = Modifier.height(MediumPadding))

        LaunchedEffect(Unit) {
            // collectLatest drops the handling of an older event when a new one arrives. This
            // collector lives as long as the body is composed. Each command type does its own job.
            viewModel.controlEvents.collectLatest {
                // Whenever CommandCoroutine calls this lambda, countDownLoop runs, so a commanded
                // start gets the same countdown. Launching it in coroutineScope keeps a started
                // countdown alive when collectLatest cancels this handler for the next event.
                CommandCoroutine(scrollState, viewModel, isPlayingState, moveTimeState) { play ->
                    coroutineScope.launch { countDownLoop(play) }
                }.runWith(it)
            }
        }

        // Read from the current configuration, so a change in screen width, such as a device
        // rotation, changes the base font size.
        val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        val baseFontSize by remember(screenWidthPx) {
            // Sets the base size to 6% of screen width. For example, a 1080 px width gives 64.8
            // px, which is 21.6 sp at density 3 with system font scale 1.
            derivedStateOf { with(density) { (screenWidthPx * 0.06f).toSp() } }
        }
        // The stored font size is a multiplier on the base; for example, 1.5 × 21.6 sp gives 32.4
        // sp.
        val fontSize by remember(baseFontSize) {
            derivedStateOf { baseFontSize * viewModel.fontSize.value.toFloat() }
        }
        // Line height is 1.4 × the font size, so a 20 sp font gets 28 sp lines.
        val lineHeight = fontSize * 1.4
        // As a key of the scroll effect, each start or end of a finger drag restarts the loop from
        // the current scroll position.
        val isDragged by scrollState.interactionSource.collectIsDraggedAsState()
        val sliderInteractionSource = remember { MutableInteractionSource() }
        // Dragging the slider restarts the auto-scroll effect, the same way a finger drag does.
        val isSliderDragged by sliderInteractionSource.collectIsDraggedAsState()
        val scrollStep by remember(fontSize) {
            // One step is 0.4 of a line's font size in pixels. For example, a 64.8 px font gives
            // 25.92 px, and speed 2 gives stepPx 51 after truncation.
            derivedStateOf { with(density) { fontSize.toPx() } * 0.4f }
        }
        // Reading scrollSpeed here also makes it a remember key, so a speed change recomputes the
        // step size.
        val stepPx by remember(scrollStep, viewModel.scrollSpeed.value) {
            // coerceAtLeast(1) keeps each step moving, so a speed of 0 still scrolls 1 px per step
            // and the time labels never divide by zero.
            derivedStateOf { (scrollStep * viewModel.scrollSpeed.value.toFloat()).toInt().coerceAtLeast(1) }
        }
        // This is a plain local, so each recomposition resets it to 800 ms per step. The time
        // labels below assume that rate.
        var animDuration = 800

        // Auto-scroll one step at a time while playing; the last step is shortened proportionally
        LaunchedEffect(isPlaying, isDragged, isSliderDragged, moveTime, stepPx) {
            // Any key change cancels this loop and starts a new one, so a speed change or a drag
            // takes effect on the next step without waiting for the current animation.
            while (isPlaying) {
                // The target is measured from the live scroll value, so after a drag or a slider
                // jump the loop continues from where the text now is.
                var target = scrollState.value + stepPx
                if (target >= scrollState.maxValue) {
                    target = scrollState.maxValue
                    // Shortens the final step so speed stays constant. For example, with stepPx 40
                    // and 10 px left, the ratio is 0.25 and 800 ms becomes 200 ms.
                    val ratio = (target - scrollState.value).toFloat() / stepPx
                    animDuration = (animDuration * ratio).toInt()
                }
                // Linear easing keeps the speed even inside each step, so consecutive steps join
                // without slowing at every boundary.
                scrollState.animateScrollTo(target, tween(durationMillis = animDuration, easing = LinearEasing))
                // Ends the loop after this last animation and turns the play icon back on.
                if (target == scrollState.maxValue) isPlaying = false
            }
        }

        // Kept as a State object so the spacer suppliers below can read the fraction; a stored 30
        // gives 0.3 of the viewport.
        val maskHeightState = remember {
            derivedStateOf { viewModel.readingAreaSize.value.toFloat() / 100 }
        }
        val maskHeight by maskHeightState
        // The mask tint uses the same percentage mapping; for example, 50 draws it at half alpha.
        val maskAlpha by remember {
            derivedStateOf { viewModel.readingAreaAlpha.value.toFloat() / 100 }
        }

        // weight(1f) gives the text area all the height left after the rows above and below it,
        // and BoxWithConstraints exposes that height as maxHeight for the spacers.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // The top spacer equals the mask height, so the text starts just below the mask. Both
            // spacers sum to maxHeight, so maxValue equals the text height and the last line can
            // scroll up to the mask edge. For example, 400 dp at 0.3 gives 120 dp on top and 280
            // dp below.
            val topSpace by remember(maxHeight, maskHeight) {
                // Keyed on maxHeight and maskHeight, so a window resize or a mask change builds a
                // new supplier.
                derivedStateOf(ScaledValueSupplier(this, maskHeightState))
            }
            val bottomSpace by remember(maxHeight, maskHeight) {
                derivedStateOf(ComplementValueSupplier(this, maskHeightState))
            }
            Box(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                val text = viewModel.currentText.value?.textEntity?.content ?: ""
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(topSpace))
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        color = viewModel.textColor.value.color,
                        fontSize = fontSize,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight,
                    )
                    Spacer(modifier = Modifier.height(bottomSpace))
                }
            }
            // Reading guide mask over the upper part of the text
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(maskHeight)
                    .clip(OverlayShape)
                    .background(MaterialTheme.colorScheme.onBackground.copy(alpha = maskAlpha))
            )
            // Shown only while the countdown runs. Colors are inverted against the page.
            if (count > 0) {
                // The countdown badge sits centred over the text and the mask.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.onBackground),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = count.toString(),
                            color = MaterialTheme.colorScheme.background,
                            fontSize = 40.sp,
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(MediumPadding))

        if (!isMinify) {
            // Elapsed time is scrolled pixels over pixels per step, times ms per step. For
            // example, 2000 px at 40 px per step is 50 steps × 800 ms = 40 s.
            val current = TimeFormatter.format((scrollState.value.toFloat() / stepPx * animDuration).toLong())
            // The total uses the same rate over the whole range, so the two labels meet when the
            // text reaches its end.
            val total = TimeFormatter.format((scrollState.maxValue.toFloat() / stepPx * animDuration).toLong())
            Row(
                modifier = Modifier.fillMaxWidth().height(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // tnum requests tabular digits, so the label keeps its width as the time changes.
                Text(
                    text = current,
                    fontSize = SmallFontSize,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
                Spacer(modifier = Modifier.width(SmallPadding))
                // The slider's value is the scroll offset in px over 0 to maxValue. Each change
                // launches a ScrollToCoroutine, and the slider's interaction source feeds
                // isSliderDragged.
                Slider(
                    value = scrollState.value.toFloat(),
                    onValueChange = {
                        coroutineScope.launch { ScrollToCoroutine(scrollState, it).runScroll(this) }
                    },
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    valueRange = 0f..scrollState.maxValue.toFloat(),
                    interactionSource = sliderInteractionSource,
                )
                Spacer(modifier = Modifier.width(SmallPadding))
                Text(
                    text = total,
                    fontSize = SmallFontSize,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
            }
            Spacer(modifier = Modifier.height(MediumPadding))
        }

        // animateContentSize smooths the height change when the full tab and the simple tab swap.
        Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            if (!isMinify) {
                OverlayPrompterTab(
                    pointerInputKey = pointerInputKey,
                    playing = isPlaying,
                    onPlayingChanged = { playing ->
                        coroutineScope.launch { countDownLoop(playing) }
                    },
                    onExpend = onExpend,
                    onConfig = onConfig,
                )
            } else {
                // Minified mode has no move or resize handles, and close here goes straight to the
                // caller without stopping playback first.
                OverlayPrompterSimpleTab(
                    playing = isPlaying,
                    onPlayingChanged = { playing ->
                        coroutineScope.launch { countDownLoop(playing) }
                    },
                    onConfig = onConfig,
                    onClose = onClose,
                )
            }
        }
    }
}

// ── Main prompter overlay view ─────────────────────────────────────────────────

@Composable
fun MainPrompterOverlayView(
    rotation: Float,
    onRotate: (Float) -> Unit,
    onPositionChanged: (Int, Int, Int, Int) -> Unit,
    onMinify: () -> Unit,
    onClose: () -> Unit,
    onConfig: () -> Unit,
) {
    // Absolute window bounds in px; drags change them and every change is reported as (x, y, w, h).
    val configuration = LocalConfiguration.current
    // Screen size in px, handed to the drag and resize lambdas along with the bound states.
    val screenWidth = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() }
    // The bounds stay at 0 until the reset effect runs after the first composition.
    val x = remember { mutableStateOf(0f) }
    val y = remember { mutableStateOf(0f) }
    val w = remember { mutableStateOf(0f) }
    val h = remember { mutableStateOf(0f) }
    // The window starts at 80 % of the screen width and half its height, 10 % of the width in.
    LaunchedEffect(Unit) { ResetOffsetsCoroutine(screenWidth * 0.8f, screenHeight * 0.5f, screenWidth * 0.1f, w, h, x, y).runReset(this) }
    // UpdateBoundsCoroutine gets the states themselves, so it reads whatever values are current
    // when it runs.
    LaunchedEffect(x.value, y.value, w.value, h.value) { UpdateBoundsCoroutine(onPositionChanged, x, y, w, h).runUpdate(this) }
    PrompterTheme {
        OverlaySurface {
            // The same rotation is the pointer key below, so the drag detectors restart with
            // handlers built for the new angle.
            RotationLayout(angle = rotation) {
                MainPrompterOverlayBody(
                    pointerInputKey = rotation,
                    onClose = onClose,
                    onMove = DragClampLambda(rotation, screenWidth, screenHeight, x, y, w, h),
                    onExpend = ResizeDragLambda(rotation, screenWidth, screenWidth / 2, screenHeight, x, y, w, h),
                    onRotate = onRotate,
                    onMinify = onMinify,
                    onConfig = onConfig,
                )
            }
        }
    }
}

// ── OverlayView sub-composables ────────────────────────────────────────────────

@Composable
fun OverlayCircleIcon(
    icon: Int,
    tint: Color = LocalContentColor.current,
    padding: Dp = MediumPadding,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the ripple inside the circle, and padding after clickable
    // makes the padding part of the tap area.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(padding)
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = tint,
        )
    }
}

/**
 * A row of close, rotate right, move handle, rotate left and minify; the move handle is the row's
 * only drag detector.
 */
@Composable
fun OverlayPrompterNav(
    pointerInputKey: Any,
    onClose: () -> Unit,
    onMove: (Offset) -> Unit,
    onRotate: (Float) -> Unit,
    onMinify: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OverlayCircleIcon(icon = R.drawable.ic_close, onClick = { onClose() })
        // Each tap rotates by a quarter turn. The left icon sends −90.
        OverlayCircleIcon(icon = R.drawable.ic_rotate_right, onClick = { onRotate(90f) })
        // Dragging this handle moves the overlay window
        Box(
            modifier = Modifier.pointerInput(pointerInputKey) {
                // Keyed on pointerInputKey, so after a rotation the detector restarts and captures
                // the new onMove instead of the one built for the old angle.
                detectDragGestures(onDrag = PointerChangeLambda(onMove))
            }
        ) {
            // Taps on this icon go to EmptyAction; drags over it reach the surrounding detector.
            OverlayCircleIcon(icon = R.drawable.ic_move, onClick = EmptyAction)
        }
        OverlayCircleIcon(icon = R.drawable.ic_rotate_left, onClick = { onRotate(-90f) })
        OverlayCircleIcon(icon = R.drawable.ic_minify, onClick = { onMinify() })
    }
}

/**
 * A row of config, play or pause, and close, with smaller padding on the side icons. Play sends
 * the negated flag, so the icon switches only once the caller's countDownLoop changes isPlaying.
 */
@Composable
fun OverlayPrompterSimpleTab(
    playing: Boolean,
    onPlayingChanged: (Boolean) -> Unit,
    onConfig: () -> Unit,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OverlayCircleIcon(icon = R.drawable.ic_config, padding = SmallPadding, onClick = { onConfig() })
        OverlayCircleIcon(
            icon = if (playing) R.drawable.ic_pause else R.drawable.ic_play,
            iconSize = 20.dp,
            onClick = { onPlayingChanged(!playing) },
        )
        OverlayCircleIcon(icon = R.drawable.ic_close, padding = SmallPadding, onClick = { onClose() })
    }
}

/**
 * The full bottom row: config, the play button, and a resize handle whose drags go to onExpend.
 */
@Composable
fun OverlayPrompterTab(
    pointerInputKey: Any,
    playing: Boolean,
    onPlayingChanged: (Boolean) -> Unit,
    onExpend: (Offset) -> Unit,
    onConfig: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OverlayCircleIcon(icon = R.drawable.ic_config, onClick = { onConfig() })
        // A fixed 32 dp circle, tinted with the foreground colour at 20 % alpha, sets the play
        // control apart from the plain icons.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
                .clickable { onPlayingChanged(!playing) },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = if (playing) R.drawable.ic_pause else R.drawable.ic_play),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
        }
        // Dragging this handle resizes the overlay window
        Box(
            modifier = Modifier.pointerInput(pointerInputKey) {
                // Keyed like the move handle, so after a rotation the detector uses the current
                // onExpend.
                detectDragGestures(onDrag = PointerChangeLambda(onExpend))
            }
        ) {
            OverlayCircleIcon(icon = R.drawable.ic_expand, onClick = EmptyAction)
        }
    }
}
