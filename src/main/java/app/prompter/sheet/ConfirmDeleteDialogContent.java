package app.prompter.sheet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.prileza.prompter.wout.base.BasePopupPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.Dimens;

/**
 * Body of the delete confirmation: an outer box holding a card column with title, message and a
 * cancel/delete row. The callbacks come from MainConfirmDeleteDialog.
 */
public final class ConfirmDeleteDialogContent extends Lambda implements Function2 {
    public final Function0 $onDismissRequest;
    public final int $$dirty;
    public final Function0 $onDelete;

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i9) {
        // 11 keeps bit 0 and the 2-bit and 8-bit of the single slot. The body is skipped only when
        // exactly 2 remains, meaning no force bit and an unchanged slot.
        if (((i9 & 11) ^ 2) != 0 || !composer.c()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-434061164, i9, -1, "com.example.prompter.wout.page.main.body.MainConfirmDeleteDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:147)");
            }
            Modifier.Companion companion = Modifier.g0;
            Modifier n9 = SizeKt.n(companion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment g9 = alignment.d();
            final Function0 function0 = this.$onDismissRequest;
            final Function0 function02 = this.$onDelete;
            // Outer box
            composer.F(733328855);
            MeasurePolicy h9 = BoxKt.h(g9, false, composer, 6);
            composer.F(-1323940314);
            Density density = (Density) composer.k(CompositionLocalsKt.d());
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(CompositionLocalsKt.i());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c0;
            Function0 a10 = nodeCompanion.a();
            Function3 c9 = LayoutKt.a(n9);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.g();
            if (composer.t()) {
                composer.B(a10);
            } else {
                composer.e();
            }
            composer.L();
            Composer a11 = Updater.a(composer);
            Updater.b(a11, h9, nodeCompanion.d());
            Updater.b(a11, density, nodeCompanion.b());
            Updater.b(a11, layoutDirection, nodeCompanion.c());
            Updater.b(a11, viewConfiguration, nodeCompanion.f());
            composer.q();
            c9.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.F(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier card = ClipKt.a(SizeKt.m(companion, 0.84f), Dimens.dialogShape());
            MaterialTheme theme = MaterialTheme.a;
            Modifier columnModifier = PaddingKt.i(BackgroundKt.d(card, theme.a(composer, 8).A(), null, 2, null), Dimens.dialogPadding());
            Alignment.Horizontal horizontal = alignment.f();
            // Card column
            composer.F(-483455358);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), horizontal, composer, 48);
            composer.F(-1323940314);
            Density density2 = (Density) composer.k(CompositionLocalsKt.d());
            LayoutDirection layoutDirection2 = (LayoutDirection) composer.k(CompositionLocalsKt.i());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
            Function0 a12 = nodeCompanion.a();
            Function3 c10 = LayoutKt.a(columnModifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.g();
            if (composer.t()) {
                composer.B(a12);
            } else {
                composer.e();
            }
            composer.L();
            Composer a13 = Updater.a(composer);
            Updater.b(a13, columnPolicy, nodeCompanion.d());
            Updater.b(a13, density2, nodeCompanion.b());
            Updater.b(a13, layoutDirection2, nodeCompanion.c());
            Updater.b(a13, viewConfiguration2, nodeCompanion.f());
            composer.q();
            c10.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.F(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The flag 6 marks the literal title as static. 65526 marks every Text parameter after
            // the text as defaulted, except the font size passed here.
            TextKt.c("提示", null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65526);
            SpacerKt.a(SizeKt.o(companion, Dimens.dialogPadding()), composer, 0);
            int a14 = TextAlign.b.a();
            // Like the title, the message is a static literal (6). 65018 leaves color and
            // textAlign as the only non-defaulted optional parameters.
            TextKt.c("💥 确认删除这些内容吗？", null, Color.n(theme.a(composer, 8).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, TextAlign.g(a14), 0L, 0, false, 0, null, null, composer, 6, 0, 65018);
            SpacerKt.a(SizeKt.o(companion, Dimens.actionSpacing()), composer, 0);
            Modifier rowModifier = SizeKt.n(companion, 0.0f, 1, null);
            Arrangement.e_2 rowArrangement = arrangement.d();
            // Button row
            composer.F(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, alignment.k(), composer, 6);
            composer.F(-1323940314);
            Density density3 = (Density) composer.k(CompositionLocalsKt.d());
            LayoutDirection layoutDirection3 = (LayoutDirection) composer.k(CompositionLocalsKt.i());
            ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer.k(CompositionLocalsKt.m());
            Function0 a15 = nodeCompanion.a();
            Function3 c11 = LayoutKt.a(rowModifier);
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
            Updater.b(a16, rowPolicy, nodeCompanion.d());
            Updater.b(a16, density3, nodeCompanion.b());
            Updater.b(a16, layoutDirection3, nodeCompanion.c());
            Updater.b(a16, viewConfiguration3, nodeCompanion.f());
            composer.q();
            c11.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.F(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The cancel action is rebuilt only when n10 is true or the stored value equals
            // Composer.a.a(). Otherwise the same instance reaches DialogButton on every pass.
            composer.F(1157296644);
            boolean n10 = composer.n(function0);
            Object G = composer.G();
            if (n10 || G == Composer.a.a()) {
                G = new ConfirmCancelAction(function0);
                composer.z(G);
            }
            composer.Q();
            // 54 = 6 + 48 marks rowScope and the literal text as static. The last 6 sets default
            // bits 1 and 2, so this button keeps DialogButton's own colors.
            BasePopupPageKt.DialogButton(rowScope, "取消", 0L, 0L, (Function0) G, composer, 54, 6);
            SpacerKt.a(SizeKt.y(companion, Dimens.smallSpacing()), composer, 0);
            long confirmTextColor = theme.a(composer, 8).l();
            long confirmBackgroundColor = Color.n(theme.a(composer, 8).d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
            composer.F(511388516);
            // Using | instead of || makes both n() calls run on every pass. The delete action
            // depends on both callbacks.
            boolean n11 = composer.n(function02) | composer.n(function0);
            Object G2 = composer.G();
            if (n11 || G2 == Composer.a.a()) {
                G2 = new ConfirmDeleteAction(function02, function0);
                composer.z(G2);
            }
            composer.Q();
            // The final 0 means both colors are supplied, so the delete button uses the two colors
            // computed above.
            BasePopupPageKt.DialogButton(rowScope, "删除", confirmTextColor, confirmBackgroundColor, (Function0) G2, composer, 54, 0);
            // These twelve calls close the row, then the column, then the box, four calls per
            // layout. Adding or removing a layout above means changing this tail to match.
            composer.Q();
            composer.f();
            composer.Q();
            composer.Q();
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

    public ConfirmDeleteDialogContent(Function0 function0, int i9, Function0 function02) {
        super(2);
        this.$onDismissRequest = function0;
        this.$$dirty = i9;
        this.$onDelete = function02;
    }
}
