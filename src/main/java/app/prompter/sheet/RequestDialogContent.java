/*
 * MainRequestDialog wraps an instance in CommonDialogBackground and calls it with a composer and a
 * mask. The column centers its children: the title at titleFontSize, a dialogPadding gap, the
 * message at 0.6 alpha of onSurface and centered, another gap, and then a top-start box that hands
 * the composer to actionSlot. Each forwarded change slot is shifted from its place in
 * MainRequestDialog's mask down to bits 1 to 3, the first slot of the callee. The column node and
 * the box node nested in it are opened and closed in strict nesting order.
 */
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
 * actionSlot. dirty is the outer mask and supplies the slots forwarded below.
 */
public final class RequestDialogContent extends Lambda implements Function2 {
    /**
     * Holds the text after MainRequestDialog has applied its fallback, so a defaulted title
     * arrives here as the fallback string.
     */
    public final String title;
    /**
     * Only slot 0 (title), slot 1 (message) and slot 4 (actionSlot) are read here. The visible and
     * dismiss slots are not read in this body.
     */
    public final int dirty;
    public final String message;
    /**
     * Composed inside the box with its own change bits, it draws whatever buttons the caller
     * supplies.
     */
    public final Function2 actionSlot;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the mask, delegates to the typed overload and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when changed & 11 equals 2, meaning no force bit and an unchanged
        // slot.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1393750482, changed, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:114)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The padding values are dialogPadding three times and smallSpacing once, passed in
            // that argument order to SheetJavaBridge.padding.
            Modifier columnModifier = SheetJavaBridge.padding(companion, Dimens.dialogPadding(), Dimens.dialogPadding(), Dimens.dialogPadding(), Dimens.smallSpacing());
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centered horizontally. The 48 marks the
            // alignment argument as static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // The locals are read now and written to the column node after it is created or
            // reused.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // getInserting is true only on first composition, when a node is created. Otherwise
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = composer;
            SheetJavaBridge.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // The padding modifier is applied to the column before its children are composed.
            materializer.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty & 14 forwards the title slot as Text's slot 0. From
            // MainRequestOverlayPermissionDialog it is 6, static, because 24630 contains 6. In
            // 65526 only the text and the font size are supplied.
            SheetJavaBridge.Text(title, null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, dirty & 14, 0, 65526);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.dialogPadding()), composer, 0);
            // (dirty >> 3) & 14 moves the message slot from bits 4 to 6 down to bits 1 to 3, so 48
            // becomes 6. In 65018 the text, the dimmed color and center alignment are supplied.
            SheetJavaBridge.Text(message, null, SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(MaterialTheme.INSTANCE.getColors(composer, 8)), 0.6f), 0L, null, null, null, 0L, null, SheetJavaBridge.centerAlign(), 0L, 0, false, 0, null, null, composer, (dirty >> 3) & 14, 0, 65018);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.dialogPadding()), composer, 0);
            // The action box spans the column's width, so a fillMaxWidth child inside it spans
            // that width too.
            Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            // Box hosting the caller's action slot
            composer.startReplaceableGroup(733328855);
            // The box uses TopStart alignment and no min-constraint propagation. Mask 0 marks no
            // argument as static.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 boxConstructor = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = composer;
            SheetJavaBridge.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            boxMaterializer.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // (dirty >> 12) & 14 moves actionSlot's slot from bits 13 to 15 down to bits 1 to 3,
            // so the 24576 passed by MainRequestOverlayPermissionDialog becomes 6.
            actionSlot.invoke(composer, (dirty >> 12) & 14);
            // Closes the box's content group, node, locals group and box group, then the same four
            // for the column, in reverse of their openings.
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
            // On skip, the column, the texts and the action box from the previous pass stay as
            // they were.
            composer.skipToGroupEnd();
        }
    }

    public RequestDialogContent(String title, int dirty, String message, Function2 actionSlot) {
        // Arity 2 covers the composer and the change mask.
        super(2);
        this.title = title;
        this.dirty = dirty;
        this.message = message;
        this.actionSlot = actionSlot;
    }
}
