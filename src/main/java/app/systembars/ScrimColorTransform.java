package app.systembars;

import app.prompter.sheet.SheetJavaBridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument function. It unwraps a Color, blends it with the scrim and wraps the
 * result again.
 */
public final class ScrimColorTransform extends Lambda implements Function1 {
    public static final ScrimColorTransform INSTANCE = new ScrimColorTransform();

    public ScrimColorTransform() {
        super(1);
    }

    // Blends the default scrim colour with the given colour.
    public final long blendScrim(long color) {
        // The scrim is the first argument and the given colour the second.
        return SheetJavaBridge.compositeOver(SystemBarsKt.getDefaultScrimColor(), color);
    }

    @Override
    public Object invoke(Object color) {
        return SheetJavaBridge.boxColor(blendScrim(SheetJavaBridge.unbox(color)));
    }
}
