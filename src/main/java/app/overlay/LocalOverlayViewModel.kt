package app.overlay

import androidx.compose.runtime.staticCompositionLocalOf

/** The view model shared by the three overlay windows; OverlayHolder provides it. */
val LocalOverlayViewModel = staticCompositionLocalOf<OverlayViewModel> { error("No OverlayViewModel provided") }
