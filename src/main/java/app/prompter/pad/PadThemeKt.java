package app.prompter.pad;

import app.overlay.TextColor;

public abstract class PadThemeKt {
    /**
     * The pad's default text colour is TextColor.White, and the getter returns this same constant.
     */
    public static final TextColor DefaultTextColor = TextColor.White;

    public static final TextColor getDefaultTextColor() {
        return DefaultTextColor;
    }
}
