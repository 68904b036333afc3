package overlay

import app.overlay.TextColor

object TextColorDefaults {
    /** The overlay's text colour before the user picks one. */
    fun defaultColor(): TextColor = TextColor.White
}
