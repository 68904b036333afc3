/*
 * Draws the remote-control screen and turns touches into the five callbacks it receives: a drag on
 * the large card streams movement deltas to onMove, the row beneath it maps taps to onLeft, onTap
 * and onRight, and the bottom button calls onBack. Colours come from controlColorScheme, and white
 * text and icons are set through composition locals, so children inherit them without being handed
 * colours. The layout is one column: status-bar spacer, title, the stretching drag card, the
 * button row, a help card, the stop button and a navigation-bar spacer. No state is kept here; the
 * caller owns whatever the callbacks change.
 */
package control

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.navigationBarsPadding

import theme.BaseTheme

import com.prileza.prompter.wout.R

import theme.cardShape
import theme.centerShape
import theme.controlColorScheme
import theme.controlContentColor
import theme.controlGradientColors
import theme.cornerInner
import theme.cornerOuter
import theme.gapLarge
import theme.gapNormal
import theme.isWideScreen
import theme.NormalPadding as paddingNormal
import theme.PaddingVertical as paddingVertical
import theme.tipFontSize
import theme.TitleFontSize as titleFontSize

/**
 * Lays out the control page and forwards each gesture to the caller's callbacks unchanged. onTap,
 * onLeft and onRight go to the button row, onMove goes to the drag card and onBack goes to the
 * stop button.
 */
@Composable
fun ControlBody(
  onTap: () -> Unit,
  onLeft: () -> Unit,
  onRight: () -> Unit,
  onMove: (Offset) -> Unit,
  onBack: () -> Unit,
) {
  // Setting both the text style colour and the content colour to controlContentColor makes every
  // Text and Icon below default to white unless it passes its own colour.
  CompositionLocalProvider(
    LocalTextStyle provides LocalTextStyle.current.copy(color = controlContentColor),
    LocalContentColor provides controlContentColor,
  ) {
    // Everything below is composed inside BaseTheme with controlColorScheme, the dark scheme
    // defined in theme/Color.kt.
    BaseTheme(controlColorScheme) {
      BoxWithConstraints(
        modifier = Modifier
          .fillMaxSize()
          .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
      ) {
        // On a wide screen the column takes 80% of the width and the Alignment.Center above
        // centres it. For example, on a 1000px width the column is 800px wide with 100px free on
        // each side.
        val isWide = isWideScreen()

        // The column fills the height, and the drag card's weight(1f) takes whatever height the
        // fixed-size rows leave over. A shorter screen therefore only shrinks the card.
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(if (isWide) 0.8f else 1f)
            .padding(horizontal = paddingNormal)
        ) {
          // A Spacer with only inset padding is exactly as tall as the status bar, keeping the
          // title below it.
          Spacer(modifier = Modifier.statusBarsPadding())
          // Matching spacers above and below the title give it equal paddingNormal gaps.
          Spacer(modifier = Modifier.height(paddingNormal))
          Box(
            modifier = Modifier
              .fillMaxWidth(),
            contentAlignment = Alignment.Center
          ) { Text(text = "遥控器", fontSize = titleFontSize) }
          Spacer(modifier = Modifier.height(paddingNormal))
          // The pointerInput key is Unit, so the gesture block is never restarted and keeps the
          // onMove passed at first composition.
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .weight(1f)
              .clip(cardShape)
              .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f))
              .pointerInput(Unit) {
                // Reports every move of a pressed pointer until all pointers are released
                awaitEachGesture {
                  // Nothing is reported until a press, so hovering never moves anything.
                  awaitFirstDown()
                  // The loop runs at least once after the first press. It ends only when no change
                  // in the event is still pressed, meaning the last finger has lifted;
                  // awaitEachGesture then waits for the next press.
                  do {
                    val event = awaitPointerEvent()
                    // Press and release events are skipped; only movement while pressed reaches
                    // onMove.
                    if (event.type == PointerEventType.Move) {
                      // positionChange is the delta since the previous event, not an absolute
                      // position, and only the first pointer is read when several are down.
                      onMove(event.changes.first().positionChange())
                    }
                  } while (event.changes.any { it.pressed })
                }
              },
          ) {
            // Both pad icons fill the whole card and differ only in alignment. They have no click
            // handlers, so the card's drag handling still gets the touches.
            ControlPadIcon(Alignment.TopCenter, R.drawable.ic_arrow_up)
            ControlPadIcon(Alignment.BottomCenter, R.drawable.ic_arrow_down)
          }
          // gapNormal separates the card, the button row, the help card and the stop button
          // evenly.
          Spacer(modifier = Modifier.height(gapNormal))
          ControlHorizontalRow(onTap, onLeft, onRight)
          Spacer(modifier = Modifier.height(gapNormal))
          // The help card swaps the page colours: its fill is onBackground at 80% and its text is
          // the background colour at 60%, so it stands out as a light card on the dark page.
          Text(
            text = "⏺️⏺️ 单击开始或停止\n" +
              "⏫⏬ 上下滑移动台词\n" +
              "⏪⏩ 点左右切换台本",
            modifier = Modifier
              .fillMaxWidth()
              .clip(cardShape)
              .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f))
              .padding(horizontal = paddingNormal, vertical = paddingVertical),
            color = MaterialTheme.colorScheme.background.copy(alpha = 0.6f),
            fontSize = tipFontSize,
          )
          Spacer(modifier = Modifier.height(gapNormal))
          // The gradient fills the clipped card. Because clickable comes before padding, the
          // vertical padding is part of the tappable area, and each tap calls onBack once.
          Text(
            text = "停止控制",
            modifier = Modifier
              .fillMaxWidth()
              .clip(cardShape)
              .background(Brush.linearGradient(controlGradientColors))
              .clickable { onBack() }
              .padding(vertical = paddingNormal),
            textAlign = TextAlign.Center,
          )
          // gapLarge keeps the stop button further from the bottom edge than the gaps between the
          // other rows.
          Spacer(modifier = Modifier.height(gapLarge))
          // Same as the top spacer, sized to the navigation bar so the stop button stays above it.
          Spacer(modifier = Modifier.navigationBarsPadding())
        }
      }
    }
  }
}

/**
 * Builds one row of three buttons, left arrow, centre dot and right arrow, and each tap calls its
 * callback with no arguments.
 */
@Composable
fun ControlHorizontalRow(
  onTap: () -> Unit,
  onLeft: () -> Unit,
  onRight: () -> Unit,
) {
  // The row spans the full column width, so the side buttons line up with the drag card and help
  // card above and below it.
  Row(
    modifier = Modifier
      .fillMaxWidth()
  ) {
    // Both side boxes weigh 1f, so they split the width left over by the centre button equally.
    Box(
      modifier = Modifier
        .weight(1f)
    ) {
      // Corners run topStart, topEnd, bottomEnd, bottomStart: the outer radius is on the
      // screen-edge side and the inner radius faces the centre.
      ControlLeftRightIcon(
        R.drawable.ic_arrow_left,
        RoundedCornerShape(cornerOuter, cornerInner, cornerInner, cornerOuter),
        onClick = { onLeft() },
      )
    }
    // The same gapNormal spacer sits on both sides of the centre button, so the two side buttons
    // stay the same width. For example, a 360dp row with a 72dp centre button and 16dp gaps leaves
    // (360 - 72 - 32) / 2 = 128dp for each side.
    Spacer(modifier = Modifier.width(gapNormal))
    // The centre button sizes to its content: a 24dp dot plus gapLarge on each side and
    // paddingNormal above and below.
    Box(
      modifier = Modifier
        .clip(centerShape)
        .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f))
        .clickable { onTap() }
        .padding(horizontal = gapLarge, vertical = paddingNormal),
      contentAlignment = Alignment.Center
    ) {
      // The inner dot is only decoration and has no click handler, so a tap on it still reaches
      // the outer box's clickable and calls onTap.
      Box(
        modifier = Modifier
          .size(24.dp)
          .clip(CircleShape)
          .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f))
      )
    }
    // This spacer mirrors the one before the centre button and keeps the row symmetric.
    Spacer(modifier = Modifier.width(gapNormal))
    Box(
      modifier = Modifier
        .weight(1f)
    ) {
      // Mirror of the left button: outer radius on the end side, icon pushed to the end.
      ControlLeftRightIcon(
        R.drawable.ic_arrow_right,
        RoundedCornerShape(cornerInner, cornerOuter, cornerOuter, cornerInner),
        Alignment.CenterEnd,
        onClick = { onRight() },
      )
    }
  }
}

/**
 * Clip comes before background and clickable so the fill and the ripple follow the shape. Padding
 * comes after clickable so the whole card, padding included, is tappable.
 */
@Composable
fun ControlLeftRightIcon(
  icon: Int,
  shape: Shape,
  contentAlignment: Alignment = Alignment.CenterStart,
  onClick: () -> Unit,
) {
  // fillMaxWidth inside the weighted parent stretches the button over its whole half of the row.
  // Only the icon moves with contentAlignment, so the tappable area is the same size on both
  // sides.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .clip(shape)
      .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f))
      .clickable { onClick() }
      .padding(paddingNormal),
    contentAlignment = contentAlignment
  ) {
    // contentDescription is null, so accessibility services treat the arrow as decoration. The
    // icon is 24dp and tinted at 40% of onBackground, the same as the pad icons and the centre
    // dot.
    Icon(
      imageVector = ImageVector.vectorResource(icon),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
    )
  }
}


/**
 * Fills its parent and pins one 24dp icon to the given edge.
 */
@Composable
fun ControlPadIcon(
  contentAlignment: Alignment,
  icon: Int,
) {
  // The padding sits inside the full-size box, so the icon stays paddingNormal away from the card
  // edge whichever alignment is chosen.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(paddingNormal),
    contentAlignment = contentAlignment
  ) {
    // Like the side buttons, the icon is decoration only and draws nothing that takes input.
    Icon(
      imageVector = ImageVector.vectorResource(icon),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
    )
  }
}
