/*
 * Applies system bar colours and icon appearance to the Window of the Activity that hosts a given
 * View. The constructor walks the view's Context chain to that Activity and throws
 * IllegalArgumentException when none is found. It then wraps the window and view in a
 * WindowInsetsControllerCompat. Each apply method first sets the icon appearance through that
 * controller, then may run the colour through the transform, then writes it to the window as ARGB.
 */
package app.systembars;

import app.prompter.sheet.SheetJavaBridge;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowSystemBars implements SystemBarsStyle {
    public final View hostView;
    public final Window hostWindow;
    public final WindowInsetsControllerCompat insetsController;

    public WindowSystemBars(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.hostView = view;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Window window = findWindow(context);
        if (window == null) {
            throw new IllegalArgumentException("The Compose View must be hosted in an Activity with a Window!");
        }
        this.hostWindow = window;
        this.insetsController = new WindowInsetsControllerCompat(this.hostWindow, view);
    }

    // Unwraps the context chain until an Activity is found.
    public final Window findWindow(Context context) {
        // The loop stops at the first Context that is not a ContextWrapper and returns null. An
        // Activity wrapped in a theme wrapper is found after one unwrap.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context, "context.baseContext");
        }
        return null;
    }

    public void setStatusBarIconsLight(boolean light) {
        this.insetsController.setAppearanceLightStatusBars(light);
    }

    public void setNavigationBarIconsLight(boolean light) {
        this.insetsController.setAppearanceLightNavigationBars(light);
    }

    public void setNavigationBarContrast(boolean enforced) {
        // Below API level 29 the contrast flag is dropped without effect.
        if (Build.VERSION.SDK_INT >= 29) {
            this.hostWindow.setNavigationBarContrastEnforced(enforced);
        }
    }

    @Override
    public void applyNavigationBarColor(long color, boolean darkIcons, boolean contrastEnforced, Function1 transformColorForLightContent) {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        // darkIcons is passed as the light-appearance flag, since light bars are drawn with dark
        // icons.
        setNavigationBarIconsLight(darkIcons);
        setNavigationBarContrast(contrastEnforced);
        // The colour goes through the transform only when darkIcons is true and
        // the navigation bars do not already show dark icons. Otherwise it is applied unchanged.
        if (darkIcons && !this.insetsController.isAppearanceLightNavigationBars()) {
            // The appearance was set to darkIcons just above, so the transform runs only if the
            // controller reports that this setting did not take effect. The colour is boxed for
            // the transform and unboxed from its result.
            color = SheetJavaBridge.unbox(transformColorForLightContent.invoke(SheetJavaBridge.boxColor(color)));
        }
        this.hostWindow.setNavigationBarColor(SheetJavaBridge.toArgb(color));
    }

    @Override
    public void applyStatusBarColor(long color, boolean darkIcons, Function1 transformColorForLightContent) {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        // The status bar has no contrast setting, so only the icon appearance is set before the
        // colour.
        setStatusBarIconsLight(darkIcons);
        // Same rule as the navigation bar, except the check looks at the status bars rather than
        // the navigation bars.
        if (darkIcons && !this.insetsController.isAppearanceLightStatusBars()) {
            color = SheetJavaBridge.unbox(transformColorForLightContent.invoke(SheetJavaBridge.boxColor(color)));
        }
        this.hostWindow.setStatusBarColor(SheetJavaBridge.toArgb(color));
    }
}
