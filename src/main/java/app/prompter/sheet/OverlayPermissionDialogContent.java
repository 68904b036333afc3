/*
 * MainRequestOverlayPermissionDialog wraps an instance in a composable and passes it as
 * MainRequestDialog's actionSlot, so this body runs inside that dialog's action box. It builds a
 * full-width column with a dimmed cancel button, a buttonSpacing gap and a primary-colored
 * settings button, both drawn through ColumnDialogButton. The cancel click is a remembered
 * OverlayCancelAction tied to onDismissRequest. The settings click is an OverlayGoSettingsAction
 * that requests the permission with the captured context and then calls onDismissRequest.
 */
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
 * buttons dismiss through onDismissRequest.
 */
public final class OverlayPermissionDialogContent extends Lambda implements Function2 {
    public final Function0 onDismissRequest;
    public final int dirty;
    public final Context context;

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
                ComposerKt.traceEventStart(1513141777, changed, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full width gives the fillMaxWidth buttons the whole width of the action box to span.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            composer.startReplaceableGroup(-483455358);
            // The column uses Top arrangement and Start alignment, with mask 0, so no argument is
            // marked static. Both children fill the width, so the Start alignment does not shift
            // them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The three locals are read here, and the setters below write them onto the column
            // node.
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
            // First composition creates the column node. Later passes reuse the node at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = composer;
            // The measure policy, density, layout direction and view configuration are written in
            // this order through SheetJavaBridge.set.
            SheetJavaBridge.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // The column modifier is applied before the buttons are composed as children.
            materializer.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The cancel button uses two colors from the same theme entry, onSurface, with 0.6f applied
            // for its text and 0.1f for its background.
            long cancelTextColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(theme.getColors(composer, 8)), 0.6f);
            long cancelBackgroundColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(theme.getColors(composer, 8)), 0.1f);
            // The cancel action is rebuilt only when invalid is true or the stored value equals
            // Composer.Companion.getEmpty().
            composer.startReplaceableGroup(1157296644);
            boolean invalid = composer.changed(onDismissRequest);
            Object cancelClick = composer.rememberedValue();
            if (invalid || cancelClick == Composer.Companion.getEmpty()) {
                cancelClick = new OverlayCancelAction(onDismissRequest);
                composer.updateRememberedValue(cancelClick);
            }
            composer.endReplaceableGroup();
            // The 6 marks the literal text as static. With defaults 0 both supplied colors are
            // used, and ColumnDialogButton's theme fallback is not taken.
            MainRequestDialogUiKt.ColumnDialogButton("取消", cancelTextColor, cancelBackgroundColor, (Function0) cancelClick, composer, 6, 0);
            // buttonSpacing separates the two buttons vertically.
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.buttonSpacing()), composer, 0);
            // onPrimary and primary are the colors ColumnDialogButton would pick as fallbacks,
            // passed here explicitly with defaults 0. The OverlayGoSettingsAction is constructed
            // anew each time this body runs, not remembered.
            MainRequestDialogUiKt.ColumnDialogButton("去设置", SheetJavaBridge.onPrimary(theme.getColors(composer, 8)), SheetJavaBridge.primary(theme.getColors(composer, 8)), new OverlayGoSettingsAction(context, onDismissRequest), composer, 6, 0);
            // Ends the content group, the column node, the locals group and the column group, in
            // reverse of their openings.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the buttons emitted on the previous pass are kept.
            composer.skipToGroupEnd();
        }
    }

    public OverlayPermissionDialogContent(Function0 onDismissRequest, int dirty, Context context) {
        // Arity 2 covers the composer and the change mask.
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.dirty = dirty;
        this.context = context;
    }
}
