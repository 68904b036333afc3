package app.systembars;

import m2.d2_2;
import m2.f2_2;

import t8.l_2;

import u8.o;

/**
 * Stateless one-argument function. It unwraps a d2_2, blends it with the scrim and wraps the
 * result again.
 */
public final class ScrimColorTransform extends o implements l_2 {
    public static final ScrimColorTransform INSTANCE = new ScrimColorTransform();

    public ScrimColorTransform() {
        super(1);
    }

    // Blends the default scrim colour with the given colour.
    public final long blendScrim(long color) {
        // The scrim is the first argument and the given colour the second.
        return f2_2.g(SystemBarsKt.getDefaultScrimColor(), color);
    }

    @Override
    public Object invoke(Object obj) {
        return d2_2.j(blendScrim(((d2_2) obj).x()));
    }
}
