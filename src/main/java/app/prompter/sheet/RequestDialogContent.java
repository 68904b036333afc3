package app.prompter.sheet;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.Dimens;

/**
 * Body of MainRequestDialog: a padded column with title, message and a full-width box that hosts
 * actionSlot. $$dirty is the outer mask and supplies the slots forwarded below.
 */
public final class RequestDialogContent extends Lambda implements Function2 {
    public final String $title;
    public final int $$dirty;
    public final String $message;
    public final Function2 $actionSlot;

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
                ComposerKt.Z(1393750482, i9, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:114)");
            }
            Modifier.Companion companion = Modifier.g0;
            Modifier l9 = PaddingKt.l(companion, Dimens.dialogPadding(), Dimens.dialogPadding(), Dimens.dialogPadding(), Dimens.smallSpacing());
            Alignment.Companion alignment = Alignment.a;
            Alignment.Horizontal f9 = alignment.f();
            final String str = this.$title;
            final int i10 = this.$$dirty;
            final String str2 = this.$message;
            final Function2 function2 = this.$actionSlot;
            composer.F(-483455358);
            MeasurePolicy a10 = ColumnKt.a(Arrangement.a.f(), f9, composer, 48);
            composer.F(-1323940314);
            Density density = (Density) composer.k(CompositionLocalsKt.d());
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(CompositionLocalsKt.i());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c0;
            Function0 a11 = nodeCompanion.a();
            Function3 c9 = LayoutKt.a(l9);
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
            // The title slot (14) is forwarded as Text's slot 0. When the title was defaulted,
            // that slot reads 6.
            TextKt.c(str, null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, i10 & 14, 0, 65526);
            SpacerKt.a(SizeKt.o(companion, Dimens.dialogPadding()), composer, 0);
            int a13 = TextAlign.b.a();
            // The message slot moves from 112 down to slot 0 (>> 3 & 14). A defaulted message
            // arrives as 6 from the 48 set in MainRequestDialog.
            TextKt.c(str2, null, Color.n(MaterialTheme.a.a(composer, 8).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, TextAlign.g(a13), 0L, 0, false, 0, null, null, composer, (i10 >> 3) & 14, 0, 65018);
            SpacerKt.a(SizeKt.o(companion, Dimens.dialogPadding()), composer, 0);
            Modifier n9 = SizeKt.n(companion, 0.0f, 1, null);
            // Box hosting the caller's action slot
            composer.F(733328855);
            MeasurePolicy h9 = BoxKt.h(alignment.n(), false, composer, 0);
            composer.F(-1323940314);
            Density density2 = (Density) composer.k(CompositionLocalsKt.d());
            LayoutDirection layoutDirection2 = (LayoutDirection) composer.k(CompositionLocalsKt.i());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
            Function0 a15 = nodeCompanion.a();
            Function3 c10 = LayoutKt.a(n9);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.g();
            if (composer.t()) {
                composer.B(a15);
            } else {
                composer.e();
            }
            composer.L();
            Composer a16 = Updater.a(composer);
            Updater.b(a16, h9, nodeCompanion.d());
            Updater.b(a16, density2, nodeCompanion.b());
            Updater.b(a16, layoutDirection2, nodeCompanion.c());
            Updater.b(a16, viewConfiguration2, nodeCompanion.f());
            composer.q();
            c10.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.F(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The actionSlot slot moves from 57344 down to slot 0 (>> 12 & 14). The slot is drawn
            // inside the box opened just above.
            function2.invoke(composer, (i10 >> 12) & 14);
            // These eight calls close the box first and then the column, four calls per layout.
            composer.Q();
            composer.f();
            composer.Q();
            composer.Q();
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

    public RequestDialogContent(String str, int i9, String str2, Function2 function2) {
        super(2);
        this.$title = str;
        this.$$dirty = i9;
        this.$message = str2;
        this.$actionSlot = function2;
    }
}
