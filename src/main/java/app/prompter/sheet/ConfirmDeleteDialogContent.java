/*
 * MainConfirmDeleteDialog wraps an instance in a composable and hands it to FlatDialog as its
 * content. It draws a full-width box that centers a narrower card, and inside it a centered column
 * holds a title, a dimmed message and a row with a cancel button and a delete button. Every layout
 * node follows one sequence: measure policy, composition locals, create or reuse the node, write
 * its properties, apply its modifier, compose children, then close the groups in reverse order.
 * Cancel calls only onDismissRequest. Delete calls onDelete and then onDismissRequest, and each
 * action is remembered so DialogButton keeps the same instance until a callback changes.
 */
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
 * MainConfirmDeleteDialog builds instances with the callbacks it received. The composer and the
 * change mask are supplied on each call.
 */
public final class ConfirmDeleteDialogContent extends Lambda implements Function2 {
    public final Function0 onDismissRequest;
    public final int dirty;
    public final Function0 onDelete;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry unboxes the mask and delegates to the typed overload. Unit is what a
        // composable lambda returns.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only bits 0, 1 and 3 are tested. For changed 2, 2 ^ 2 = 0, so the body may be skipped if
        // the composer allows it. For changed 3, 3 ^ 2 = 1, so the body always runs.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is reported only while a trace is active. The matching traceEventEnd
                // sits at the end of the body.
                ComposerKt.traceEventStart(-434061164, changed, -1, "com.example.prompter.wout.page.main.body.MainConfirmDeleteDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:147)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full width lets the card's width fraction below be measured against the whole
            // available width.
            Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Companion alignment = Alignment.Companion;
            // Outer box
            composer.startReplaceableGroup(733328855);
            // Center alignment places the narrower card in the middle of the box. The 6 marks the
            // alignment argument as static.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getCenter(), false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // before the node exists. The setters below then write them onto it.
            Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxConstructor = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition getInserting is true and a new node is created. On later passes
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = composer;
            // Each of the four values is written with its node setter through SheetJavaBridge.set.
            // The same four are written for the column and for the row.
            SheetJavaBridge.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // The box modifier is applied to the node after its properties are written and before
            // any child is composed.
            boxMaterializer.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The card takes 0.84 of the box width and is clipped to dialogShape.
            Modifier card = ClipKt.clip(SizeKt.fillMaxWidth(companion, 0.84f), Dimens.dialogShape());
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The modifiers nest as width and clip, then the surface background, then
            // dialogPadding. The color therefore fills the clipped shape, and the padding lies
            // inside the colored area.
            Modifier columnModifier = SheetJavaBridge.padding(SheetJavaBridge.background(card, SheetJavaBridge.surface(theme.getColors(composer, 8))), Dimens.dialogPadding());
            Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            // Card column
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Top arrangement stacks the children from the top. The 48 marks the second argument,
            // the alignment, as static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 columnConstructor = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = composer;
            SheetJavaBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            columnMaterializer.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // In 65526 only bits 0 and 3 are clear, so just the text and titleFontSize count as
            // supplied. The changed mask 6 marks the literal text as static.
            SheetJavaBridge.Text("提示", null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65526);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.dialogPadding()), composer, 0);
            // In 65018 the clear bits are 0, 2 and 9: the text, the color at 0.6 of onSurface, and
            // center alignment.
            SheetJavaBridge.Text("💥 确认删除这些内容吗？", null, SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(theme.getColors(composer, 8)), 0.6f), 0L, null, null, null, 0L, null, SheetJavaBridge.centerAlign(), 0L, 0, false, 0, null, null, composer, 6, 0, 65018);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.actionSpacing()), composer, 0);
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
            // Button row
            composer.startReplaceableGroup(693286680);
            // SpaceBetween pushes cancel to the start and delete to the end of the full-width row.
            // Both buttons align to the row's top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 rowConstructor = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer rowUpdater = composer;
            SheetJavaBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            rowMaterializer.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The cancel action is rebuilt only when cancelInvalid is true or the stored value equals
            // Composer.Companion.getEmpty(). Otherwise the same instance reaches DialogButton on every pass.
            composer.startReplaceableGroup(1157296644);
            boolean cancelInvalid = composer.changed(onDismissRequest);
            Object cancelClick = composer.rememberedValue();
            if (cancelInvalid || cancelClick == Composer.Companion.getEmpty()) {
                cancelClick = new ConfirmCancelAction(onDismissRequest);
                // Storing the new action makes it the value rememberedValue returns on the next
                // pass.
                composer.updateRememberedValue(cancelClick);
            }
            composer.endReplaceableGroup();
            // 54 = 6 + 48 marks rowScope and the literal text as static. The last 6 sets default
            // bits 1 and 2, so this button keeps DialogButton's own colors.
            BasePopupPageKt.DialogButton(rowScope, "取消", 0L, 0L, (Function0) cancelClick, composer, 54, 6);
            // The spacer keeps at least smallSpacing between the buttons when SpaceBetween has no
            // width left to share out.
            SpacerKt.Spacer(SheetJavaBridge.width(companion, Dimens.smallSpacing()), composer, 0);
            // The delete colors are read from the theme on each pass: onPrimary for the text, and
            // error at 0.8 alpha for the background.
            long confirmTextColor = SheetJavaBridge.onPrimary(theme.getColors(composer, 8));
            long confirmBackgroundColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.error(theme.getColors(composer, 8)), 0.8f);
            composer.startReplaceableGroup(511388516);
            // Using | instead of || makes both changed() calls run on every pass. The delete action
            // depends on both callbacks.
            boolean deleteInvalid = composer.changed(onDelete) | composer.changed(onDismissRequest);
            Object deleteClick = composer.rememberedValue();
            // A rebuilt action captures the current onDelete and onDismissRequest, so a click runs
            // the latest pair.
            if (deleteInvalid || deleteClick == Composer.Companion.getEmpty()) {
                deleteClick = new ConfirmDeleteAction(onDelete, onDismissRequest);
                composer.updateRememberedValue(deleteClick);
            }
            composer.endReplaceableGroup();
            // Here defaults is 0, so DialogButton uses the two computed colors instead of its own.
            BasePopupPageKt.DialogButton(rowScope, "删除", confirmTextColor, confirmBackgroundColor, (Function0) deleteClick, composer, 54, 0);
            // The closings run in reverse of the openings: the row's content group, row node,
            // locals group and row group, then the same four for the column and then for the box.
            // Dropping or reordering one leaves the groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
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
            // When the body is skipped, the composer keeps everything this group emitted on the
            // previous pass.
            composer.skipToGroupEnd();
        }
    }

    public ConfirmDeleteDialogContent(Function0 onDismissRequest, int dirty, Function0 onDelete) {
        // Arity 2 covers the composer and the change mask.
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.dirty = dirty;
        this.onDelete = onDelete;
    }
}
