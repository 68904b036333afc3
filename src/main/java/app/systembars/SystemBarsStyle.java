/*
 * Turns one system bar colour request into separate status bar and navigation bar updates.
 * setSystemBarsColor calls applyStatusBarColor and then applyNavigationBarColor with the same
 * colour, icon flag and transform. Implementers supply those two methods. The static helper fills
 * in arguments flagged in mask before it delegates.
 */
package app.systembars;

import app.prompter.sheet.SheetJavaBridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface SystemBarsStyle {
    // Bits of mask mark the arguments that were left at their defaults.
    static void setSystemBarsColorDefault(
            SystemBarsStyle style,
            long color,
            boolean darkIcons,
            boolean contrastEnforced,
            Function1 transformColorForLightContent,
            int mask,
            Object marker
        ) {
        // A non-null marker makes the helper throw instead of applying any colour.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSystemBarsColor-Iv8Zu3U");
        }
        // Bit 2 means darkIcons was left out. It then becomes true only when the luminance of color is
        // strictly above 0.5, so exactly 0.5 gives false.
        if ((mask & 2) != 0) {
            if (SheetJavaBridge.luminance(color) > 0.5F) {
                darkIcons = true;
            } else {
                darkIcons = false;
            }
        }
        // Bit 4 sets contrastEnforced to true and bit 8 swaps in SystemBarsKt's default scrim
        // transform. For example, mask 14 with a colour of luminance 0.8 gives darkIcons true,
        // contrast true and the default transform.
        style.setSystemBarsColor(color, darkIcons, (mask & 4) != 0 ? true : contrastEnforced,
                (mask & 8) != 0 ? SystemBarsKt.getDefaultTransformColor() : transformColorForLightContent);
    }

    default void setSystemBarsColor(
            long color,
            boolean darkIcons,
            boolean contrastEnforced,
            Function1 transformColorForLightContent
        ) {
        // A null transform fails here, before either bar is touched.
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        applyStatusBarColor(color, darkIcons, transformColorForLightContent);
        applyNavigationBarColor(color, darkIcons, contrastEnforced, transformColorForLightContent);
    }

    void applyNavigationBarColor(
            long color,
            boolean darkIcons,
            boolean contrastEnforced,
            Function1 transformColorForLightContent
        );

    void applyStatusBarColor(
            long color,
            boolean darkIcons,
            Function1 transformColorForLightContent
        );
}
