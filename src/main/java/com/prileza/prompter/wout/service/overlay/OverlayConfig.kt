/*
 * Holds the prompter overlay's settings in a serializable data class, storing the text colour by
 * name and exposing it as a TextColor through a converting property.
 */
package com.prileza.prompter.wout.service.overlay

import app.overlay.TextColor
import java.io.Serializable

data class OverlayConfig(
    var fontSize: Float = 1f,
    var textColorName: String = TextColor.White.name,
    var scrollSpeed: Float = 1f,
    var backgroundAlpha: Float = 0x50.toFloat(),
    var readArea: Float = 40f,
    var readAreaAlpha: Float = 20f,
    var simpleMode: Boolean = false,
    var counting: Int = 0,
): Serializable {
    var textColor: TextColor
        get() {
            print("xyz -> $this")
            // valueOf throws IllegalArgumentException if textColorName matches no TextColor
            // constant.
            return TextColor.valueOf(textColorName)
        }
        set(value) {
            textColorName = value.name
        }
}
