/*
 * Compose content for a BoxWithConstraints scope. It resolves the splash view model through Koin
 * for the current ViewModelStoreOwner, then hosts an Android FrameLayout built by
 * SplashLayoutFactory, which starts the ad load. INSTANCE is the single shared lambda that
 * SplashComposables wraps, and its trace key matches the key used there. The boxed Integer
 * overload required by Function3 unwraps the flags and delegates to the int version.
 */
package app.splash;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class SplashComposable extends Lambda<Unit> implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public static final SplashComposable INSTANCE = new SplashComposable();

    public SplashComposable() {
        super(3);
    }

    public void invoke(BoxWithConstraintsScope boxWithConstraints, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // Add the scope's change state to the flags when the caller left it open
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the flags show no change while the composer is skipping; in that
        // case, skipToGroupEnd keeps the previous output.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1189550669, changed, -1, "com.sampledev.prompter.wout.page.splash.ComposableSingletons$SplashActivityKt.lambda-1.<anonymous> (SplashActivity.kt:362)");
            }
            // This group must be closed by the endReplaceableGroup below before another group starts.
            composer.startReplaceableGroup(-1614864554);
            // The owner comes from the composition local; without one, the view model cannot be
            // scoped, so composition fails with IllegalStateException.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultExtras = ViewModelInternalsKt.defaultExtras(viewModelStoreOwner, composer, 8);
            Scope scope = composer.consume(KoinApplicationKt.getLocalKoinScope());
            // The view model is looked up in, or created into, the owner's ViewModelStore, using
            // the Koin scope read from composition, so recompositions under the same owner reuse
            // the stored instance.
            SplashViewModel splashViewModel = (SplashViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), viewModelStoreOwner.getViewModelStore(), null, defaultExtras, null, scope, null);
            composer.endReplaceableGroup();
            // Density and context are read here, during composition, because the factory runs
            // later when AndroidView creates its view.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // AndroidView calls the factory to build the FrameLayout; the ad request starts from
            // that factory, not from this composable.
            AndroidView_androidKt.AndroidView(new SplashLayoutFactory(splashViewModel, context, density, boxWithConstraints), null, null, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope boxWithConstraints, Composer composer, Integer changed) {
        // changed must be non-null, since unboxing a null Integer throws.
        invoke(boxWithConstraints, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
