/*
 * Holds the pad's display settings in a serializable data class. The text color is stored only as
 * its enum name, and textColor converts between that name and TextColor on every get and set.
 */
package com.prileza.prompter.wout.page.pad

import app.overlay.TextColor
import app.prompter.pad.PadThemeKt.getDefaultTextColor
import java.io.Serializable

data class PadConfig(
    // 文字大小
    var fontSize: Float = 1F,
    // 文字颜色名称
    var textColorName: String = getDefaultTextColor().name,
    // 滚动速度
    var scrollSpeed: Float = 1F,
    // 高亮区域大小
    var readArea: Float = 10F,
    // 显示高亮区域
    var showReadArea: Boolean = true,
    // 倒计时
    var counting: Int = 0,
    // 镜像模式
    var mirrorMode: Boolean = false,
) : Serializable {
    var textColor: TextColor
        get() {
            // valueOf throws IllegalArgumentException if textColorName matches no TextColor
            // constant.
            return TextColor.valueOf(textColorName)
        }
        set(value) {
            textColorName = value.name
        }
}
