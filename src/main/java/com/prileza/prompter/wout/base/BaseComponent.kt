/*
 * Shared Compose building blocks for screens: a round back button, a check indicator, a navigation
 * bar and a full-screen colored page. NormalNav places a BackButton at the start of a 60dp bar and
 * can lay a bold title over it. CheckButton holds no state of its own: the caller passes checked
 * and enabled and must change them itself when onClick reports a tap. Sizes and paddings come from
 * shared theme values.
 */
package com.prileza.prompter.wout.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.R
import theme.BackButtonPadding
import theme.NavHorizontalPadding
import theme.TitleFontSize

/**
 * Modifier order matters here: clip comes before clickable so the ripple is circular, and padding
 * comes after so the padded area is part of the touch target.
 */
@Composable
fun BackButton(
    onBack: () -> Unit,
) {
    // 返回按钮
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable {
                onBack()
            }
            .padding(BackButtonPadding),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )
    }
}

@Composable
fun CheckButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = false,
    color: Color = MaterialTheme.colors.primary,
    borderColor: Color = MaterialTheme.colors.onSurface.copy(0.2f),
    key: Any = Unit,
    onClick: (() -> Unit)? = null,
) {
    // The gesture block restarts only when key changes, so the onClick captured here stays in use
    // until a different key is passed.
    Box(
        modifier = modifier.pointerInput(key) {
            // Taps are only consumed when a click handler is set
            if (onClick != null) {
                detectTapGestures {
                    onClick()
                }
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // The check mark depends only on checked, so it shows whether or not enabled is set.
        AnimatedVisibility(
            visible = checked,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = color
            )
        }
        // The empty ring shows only when both flags are false; with checked false and enabled
        // true, nothing is drawn at all.
        AnimatedVisibility(
            visible = !checked && !enabled,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(18.dp)
                    .border(1.dp, borderColor, CircleShape)
            )
        }
    }
}

@Composable
fun NormalNav(
    text: String? = null,
    onBack: () -> Unit,
) {
    // 导航栏
    Row(modifier = Modifier.fillMaxWidth()) {
        // Box stacks its children, so the back button and the title share the same 60dp area
        // rather than sitting side by side.
        Box(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = NavHorizontalPadding),
            contentAlignment = Alignment.Center
        ) {
            // The wrapper fills the bar width so TopStart pins the button to the leading edge.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                BackButton(onBack = onBack)
            }
            // With no text the bar shows only the back button; the title box fills the whole area,
            // so the text is centered on the full bar width rather than on the space beside the
            // button.
            if (text != null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = text,
                        fontSize = TitleFontSize,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun BasePage(
    background: Color,
    content: @Composable () -> Unit,
) {
    // 页面：整屏底色
    Box(modifier = Modifier.fillMaxSize().background(background)) {
        // Content is drawn inside a Box on top of the background color, so several children
        // overlap unless content arranges them itself.
        content()
    }
}
