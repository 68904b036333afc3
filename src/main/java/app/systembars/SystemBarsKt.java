package app.systembars;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public abstract class SystemBarsKt {
    /**
     * The default transform is the shared scrim-blending singleton.
     */
    public static final Function1 DefaultTransformColor = ScrimColorTransform.INSTANCE;
    /**
     * Built from the components 0, 0, 0 and 0.3.
     */
    public static final long DefaultScrimColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.INSTANCE.getSrgb());

    public static final SystemBarsStyle rememberSystemBarsController(Composer composer, int changed) {
        composer.startReplaceableGroup(342284259);
        final View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composer.startReplaceableGroup(-3686930);
        boolean viewChanged = composer.changed(view);
        Object cached = composer.rememberedValue();
        // A new WindowSystemBars is built only when composer.changed(view) is true or the slot holds
        // Composer.Companion.getEmpty(). Otherwise the stored instance is returned.
        if (viewChanged || cached == Composer.Companion.getEmpty()) {
            cached = new WindowSystemBars(view);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        final WindowSystemBars windowSystemBars = (WindowSystemBars) cached;
        // These two end calls mirror the two start calls above and must stay paired with them.
        composer.endReplaceableGroup();
        return windowSystemBars;
    }

    public static final long getDefaultScrimColor() {
        return DefaultScrimColor;
    }

    public static final Function1 getDefaultTransformColor() {
        return DefaultTransformColor;
    }
}
