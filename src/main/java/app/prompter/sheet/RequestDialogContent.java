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
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i9) {
        // The body is skipped only when i9 & 11 equals 2, meaning no force bit and an unchanged
        // slot.
        if (((i9 & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1393750482, i9, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:114)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier l9 = SheetJavaBridge.padding(companion, Dimens.dialogPadding(), Dimens.dialogPadding(), Dimens.dialogPadding(), Dimens.smallSpacing());
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal f9 = alignment.getCenterHorizontally();
            final String str = this.$title;
            final int i10 = this.$$dirty;
            final String str2 = this.$message;
            final Function2 function2 = this.$actionSlot;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy a10 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), f9, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 a11 = nodeCompanion.getConstructor();
            Function3 c9 = LayoutKt.materializerOf(l9);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(a11);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer a12 = composer;
            SheetJavaBridge.set(a12, a10, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(a12, density, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(a12, layoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(a12, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            c9.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title slot (14) is forwarded as Text's slot 0. When the title was defaulted,
            // that slot reads 6.
            SheetJavaBridge.Text(str, null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, i10 & 14, 0, 65526);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.dialogPadding()), composer, 0);
            TextAlign a13 = SheetJavaBridge.centerAlign();
            // The message slot moves from 112 down to slot 0 (>> 3 & 14). A defaulted message
            // arrives as 6 from the 48 set in MainRequestDialog.
            SheetJavaBridge.Text(str2, null, SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(MaterialTheme.INSTANCE.getColors(composer, 8)), 0.6f), 0L, null, null, null, 0L, null, a13, 0L, 0, false, 0, null, null, composer, (i10 >> 3) & 14, 0, 65018);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.dialogPadding()), composer, 0);
            Modifier n9 = SizeKt.fillMaxWidth(companion, 1.0f);
            // Box hosting the caller's action slot
            composer.startReplaceableGroup(733328855);
            MeasurePolicy h9 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 a15 = nodeCompanion.getConstructor();
            Function3 c10 = LayoutKt.materializerOf(n9);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(a15);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer a16 = composer;
            SheetJavaBridge.set(a16, h9, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(a16, density2, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(a16, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(a16, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            c10.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The actionSlot slot moves from 57344 down to slot 0 (>> 12 & 14). The slot is drawn
            // inside the box opened just above.
            function2.invoke(composer, (i10 >> 12) & 14);
            // These eight calls close the box first and then the column, four calls per layout.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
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
