package app.prompter.sheet;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.Dimens;

/**
 * Button column for the overlay-permission dialog: cancel on top, go-to-settings below. Both
 * buttons dismiss through $onDismissRequest.
 */
public final class OverlayPermissionDialogContent extends Lambda implements Function2 {
    public final Function0 $onDismissRequest;
    public final int $$dirty;
    public final Context $context;

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i9) {
        // The body is skipped only when i9 & 11 equals 2, meaning no force bit and an unchanged
        // slot.
        if (((i9 & 11) ^ 2) != 0 || !composer.c()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(1513141777, i9, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:56)");
            }
            Modifier.Companion companion = Modifier.g0;
            Modifier n9 = SizeKt.n(companion, 0.0f, 1, null);
            final Function0 function0 = this.$onDismissRequest;
            final Context context = this.$context;
            composer.F(-483455358);
            MeasurePolicy a10 = ColumnKt.a(Arrangement.a.f(), Alignment.a.j(), composer, 0);
            composer.F(-1323940314);
            Density density = (Density) composer.k(CompositionLocalsKt.d());
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(CompositionLocalsKt.i());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c0;
            Function0 a11 = nodeCompanion.a();
            Function3 c9 = LayoutKt.a(n9);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.g();
            if (composer.t()) {
                composer.B(a11);
            } else {
                composer.e();
            }
            composer.L();
            Composer a12 = Updater.a(composer);
            Updater.b(a12, a10, nodeCompanion.d());
            Updater.b(a12, density, nodeCompanion.b());
            Updater.b(a12, layoutDirection, nodeCompanion.c());
            Updater.b(a12, viewConfiguration, nodeCompanion.f());
            composer.q();
            c9.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.F(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            MaterialTheme theme = MaterialTheme.a;
            // The cancel button uses two colors from the same theme entry, i(), with 0.6f applied
            // for its text and 0.1f for its background.
            long cancelTextColor = Color.n(theme.a(composer, 8).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null);
            long cancelBackgroundColor = Color.n(theme.a(composer, 8).i(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null);
            // The cancel action is rebuilt only when n11 is true or the stored value equals
            // Composer.a.a().
            composer.F(1157296644);
            boolean n11 = composer.n(function0);
            Object G = composer.G();
            if (n11 || G == Composer.a.a()) {
                G = new OverlayCancelAction(function0);
                composer.z(G);
            }
            composer.Q();
            // 6 marks the literal text as static. The final 0 means both colors are passed in, so
            // no theme default is read inside ColumnDialogButton.
            MainRequestDialogUiKt.ColumnDialogButton("取消", cancelTextColor, cancelBackgroundColor, (Function0) G, composer, 6, 0);
            SpacerKt.a(SizeKt.o(companion, Dimens.buttonSpacing()), composer, 0);
            // The settings action gets the Context and the dismiss callback, so one tap requests
            // the permission and then closes the dialog.
            MainRequestDialogUiKt.ColumnDialogButton("去设置", theme.a(composer, 8).l(), theme.a(composer, 8).v(), new OverlayGoSettingsAction(context, function0), composer, 6, 0);
            // These four calls close the column opened above.
            composer.Q();
            composer.f();
            composer.Q();
            composer.Q();
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            composer.i();
        }
    }

    public OverlayPermissionDialogContent(Function0 function0, int i9, Context context) {
        super(2);
        this.$onDismissRequest = function0;
        this.$$dirty = i9;
        this.$context = context;
    }
}
