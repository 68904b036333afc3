/*
 * Creates the full-size FrameLayout that AndroidView hosts for the splash screen. As a side
 * effect, it initializes the ad SDK and requests a splash ad sized to the box constraints. The
 * view model keeps the container and later places the rendered ad view in it.
 */
package app.splash;

import app.prompter.sheet.SheetJavaBridge;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashLayoutFactory extends Lambda<FrameLayout> implements Function1<Context, FrameLayout> {
    public final BoxWithConstraintsScope boxScope;
    public final Context context;
    public final Density density;
    public final SplashViewModel viewModel;

    public SplashLayoutFactory(SplashViewModel viewModel, Context context, Density density, BoxWithConstraintsScope boxScope) {
        super(1);
        this.viewModel = viewModel;
        this.context = context;
        this.density = density;
        this.boxScope = boxScope;
    }

    public final FrameLayout create(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FrameLayout frameLayout = new FrameLayout(it);
        // -1 is MATCH_PARENT, filling the parent in both directions.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        viewModel.initSdk(context);
        // The image size is the box's maximum width and height passed through toPx and truncated
        // to int. The express size takes the same constraints unconverted, rounded up, so 392.7
        // becomes 393.0.
        viewModel.loadSplashAd((int) SheetJavaBridge.toPx(density, SheetJavaBridge.getMaxWidth(boxScope)), (int) SheetJavaBridge.toPx(density, SheetJavaBridge.getMaxHeight(boxScope)), (float) Math.ceil(SheetJavaBridge.getMaxWidth(boxScope)), (float) Math.ceil(SheetJavaBridge.getMaxHeight(boxScope)), frameLayout);
        return frameLayout;
    }

    @Override
    public FrameLayout invoke(Context context) {
        return create(context);
    }
}
