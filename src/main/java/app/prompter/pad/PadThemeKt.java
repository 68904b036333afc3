package app.prompter.pad;

import app.overlay.TextColor;

public abstract class PadThemeKt {
    /**
     * Pad background is TextColor.White, and the getter returns this same constant.
     */
    public static final TextColor PadBackgroundColor = TextColor.White;

    public static final TextColor getPadBackgroundColor() {
        return PadBackgroundColor;
    }
}
