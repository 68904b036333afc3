package app.systembars;

import android.view.View;

import androidx.compose.ui.platform.i0_2;

import m2.f2_2;

import t8.l_2;

import w1.k_2;

public abstract class SystemBarsKt {
    /**
     * The default transform is the shared scrim-blending singleton.
     */
    public static final l_2 DefaultTransformColor = ScrimColorTransform.INSTANCE;
    /**
     * Built from the components 0, 0, 0 and 0.3.
     */
    public static final long DefaultScrimColor = f2_2.e(0.0f, 0.0f, 0.0f, 0.3f, null, 16, null);

    public static final SystemBarsStyle rememberSystemBarsController(k_2 composer, int changed) {
        composer.F(342284259);
        final View view = (View) composer.k(i0_2.k());
        composer.F(-3686930);
        boolean viewChanged = composer.n(view);
        Object cached = composer.G();
        // A new WindowSystemBars is built only when composer.n(view) is true or the slot holds
        // k_2.a.a(). Otherwise the stored instance is returned.
        if (viewChanged || cached == k_2.a.a()) {
            cached = new WindowSystemBars(view);
            composer.z(cached);
        }
        composer.Q();
        final WindowSystemBars windowSystemBars = (WindowSystemBars) cached;
        // These two Q calls mirror the two F calls above and must stay paired with them.
        composer.Q();
        return windowSystemBars;
    }

    public static final long getDefaultScrimColor() {
        return DefaultScrimColor;
    }

    public static final l_2 getDefaultTransformColor() {
        return DefaultTransformColor;
    }
}
