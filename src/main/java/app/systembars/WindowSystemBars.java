package app.systembars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;

import k4.g4_2;

import m2.d2_2;
import m2.f2_2;

import t8.l_2;

import u8.n_2;

/**
 * Applies bar colours to the Window of the Activity that hosts the view. This Window is resolved
 * once, at construction.
 */
public final class WindowSystemBars implements SystemBarsStyle {
    public final View hostView;
    public final Window hostWindow;
    public final g4_2 insetsController;

    public WindowSystemBars(View view) {
        n_2.f(view, "view");
        this.hostView = view;
        Context context = view.getContext();
        n_2.e(context, "view.context");
        Window findWindow = findWindow(context);
        // Construction fails for a view whose context chain reaches no Activity, so a half-built
        // instance never exists.
        if (findWindow == null) {
            throw new IllegalArgumentException("The Compose View must be hosted in an Activity with a Window!".toString());
        }
        this.hostWindow = findWindow;
        this.insetsController = new g4_2(this.hostWindow, view);
    }

    // Unwraps the context chain until an Activity is found.
    public final Window findWindow(Context context) {
        // Activity is itself a ContextWrapper, so it is checked inside the loop. The loop ends
        // with null at the first context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
            n_2.e(context, "context.baseContext");
        }
        return null;
    }

    public void setStatusBarIconsLight(boolean light) {
        this.insetsController.e(light);
    }

    public void setNavigationBarIconsLight(boolean light) {
        this.insetsController.d(light);
    }

    public void setNavigationBarContrast(boolean enforced) {
        // setNavigationBarContrastEnforced exists only from API 29. Below that the requested flag
        // is silently dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            this.hostWindow.setNavigationBarContrastEnforced(enforced);
        }
    }

    @Override
    public void applyNavigationBarColor(long color, boolean darkIcons, boolean contrastEnforced, l_2 transformColorForLightContent) {
        long transformed;
        n_2.f(transformColorForLightContent, "transformColorForLightContent");
        setNavigationBarIconsLight(darkIcons);
        setNavigationBarContrast(contrastEnforced);
        Window window = this.hostWindow;
        // The colour goes through the transform only when darkIcons is true and
        // insetsController.b() returns false. Otherwise it is applied unchanged.
        if (darkIcons && !this.insetsController.b()) {
            transformed = ((d2_2) transformColorForLightContent.invoke(d2_2.j(color))).x();
            color = transformed;
        }
        window.setNavigationBarColor(f2_2.j(color));
    }

    @Override
    public void applyStatusBarColor(long color, boolean darkIcons, l_2 transformColorForLightContent) {
        long transformed;
        n_2.f(transformColorForLightContent, "transformColorForLightContent");
        setStatusBarIconsLight(darkIcons);
        Window window = this.hostWindow;
        // Same rule as the navigation bar, except the check uses insetsController.c() rather than
        // b().
        if (darkIcons && !this.insetsController.c()) {
            transformed = ((d2_2) transformColorForLightContent.invoke(d2_2.j(color))).x();
            color = transformed;
        }
        window.setStatusBarColor(f2_2.j(color));
    }
}
