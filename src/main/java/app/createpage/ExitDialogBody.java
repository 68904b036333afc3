/*
 * Draws the inner content of the dialog that ExitDialog shows, laid out like ClearDialogBody. It
 * is a padded, full-width column centered horizontally, with a title, a message and a centered row
 * of two buttons. ExitDialogContent creates it with onExit, onSaveAndExit and the change flags,
 * and passes it through composableLambda to CommonDialogBackground. The first button runs a
 * remembered ExitWithoutSaveAction and the second a remembered SaveAndExitAction, and each action
 * is kept until its callback changes. Every group and node opened while drawing is closed again,
 * innermost first.
 */
package app.createpage;

import app.prompter.sheet.SheetJavaBridge;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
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
 * A Function2 of a Composer and a changed mask; the values given to the constructor are fixed for
 * this instance.
 */
public final class ExitDialogBody extends Lambda implements Function2 {
    public final Function0 onExit;

    /**
     * Change flags from ExitDialog, kept exactly as they were passed in.
     */
    public final int dirty;

    public final Function0 onSaveAndExit;

    public ExitDialogBody(Function0 onExit, int dirty, Function0 onSaveAndExit) {
        super(2);
        this.onExit = onExit;
        this.dirty = dirty;
        this.onSaveAndExit = onSaveAndExit;
    }

    /**
     * Boxed entry used through Function2: it casts the Composer, unboxes the mask, runs the typed
     * overload and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 11 is 2 and skipping is allowed. Changed = 2 keeps the
        // content, while changed = 10 has bit 3 set and redraws.
        if (((changed & 11) ^ 2) == 0 &&
                composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995322189, changed, -1,
                "com.prileza.prompter.wout.page.create.CreateExitDialog.<anonymous>.<anonymous> (CreateDialogUI.kt:97)");
        }
        // The value from Dimens.dialogPadding() appears twice: as padding on this column and as
        // the spacer height under the title.
        Modifier dialogBodyModifier = SheetJavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.dialogPadding());
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // Eight startReplaceableGroup calls are opened here and below, each closed by one
        // endReplaceableGroup, and the two startNode calls are each closed by one endNode. The
        // tail after the last button depends on these counts and their reverse order.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasureBlocks = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment,
                composer, 48);
        // Opened around reading density, layout direction and view configuration, and it stays
        // open until the row is fully closed.
        composer.startReplaceableGroup(-1323940314);
        Density localDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection localLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration localViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion factory = ComposeUiNode.Companion;
        Function0 constructor = factory.getConstructor();
        Function3 materialize = LayoutKt.materializerOf(dialogBodyModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // A node is created from the constructor only while inserting; on later passes the same
        // node is kept, and the set calls below refresh its measure policy and locals.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        SheetJavaBridge.set(composer, columnMeasureBlocks, factory.getSetMeasurePolicy());
        SheetJavaBridge.set(composer, localDensity, factory.getSetDensity());
        SheetJavaBridge.set(composer, localLayoutDirection, factory.getSetLayoutDirection());
        SheetJavaBridge.set(composer, localViewConfiguration, factory.getSetViewConfiguration());
        composer.enableReusing();
        // Sets the column modifier on the node once the policy and locals are in place; the
        // children that follow are emitted inside it.
        materialize.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // 65526 leaves bits 0 and 3 clear, marking the text and font size as the supplied
        // arguments; all other arguments stay null, zero or false.
        SheetJavaBridge.Material3Text("提示", null, 0L, Dimens.titleFontSize(),
            null, null, null, 0L, null, null, 0L,
            0, false, 0, null, null, composer, 6, 0, 65526);
        SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.dialogPadding()),
            composer, 0);
        TextAlign textAlign = SheetJavaBridge.centerAlign();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // 65018 clears bits 0, 2 and 9, so the text, color and alignment are supplied. In the
        // color call only the alpha is changed, to 0.6f.
        SheetJavaBridge.Material3Text("\uD83D\uDE10 不保存直接退出吗？", null,
            SheetJavaBridge.copyAlpha(SheetJavaBridge.onBackground(materialTheme.getColorScheme(composer, 8)),
                0.6f), 0L, null,
            null, null, 0L, null, textAlign,
            0L, 0, false, 0, null, null,
            composer, 6, 0, 65018);
        // The space above the buttons comes from Dimens.actionSpacing(), which is distinct from
        // the dialog padding.
        SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.actionSpacing()),
            composer, 0);
        Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getCenter();
        // Full-width row whose center arrangement keeps both buttons and their spacer grouped in
        // the middle, aligned to the top.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasureBlocks = RowKt.rowMeasurePolicy(horizontalArrangement,
                Alignment.Companion.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        Density localDensity2 = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection localLayoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration localViewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor2 = factory.getConstructor();
        Function3 materialize2 = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        SheetJavaBridge.set(composer, rowMeasureBlocks, factory.getSetMeasurePolicy());
        SheetJavaBridge.set(composer, localDensity2, factory.getSetDensity());
        SheetJavaBridge.set(composer, localLayoutDirection2, factory.getSetLayoutDirection());
        SheetJavaBridge.set(composer, localViewConfiguration2, factory.getSetViewConfiguration());
        composer.enableReusing();
        // As with the column, the modifier is applied after the node's setters run and before the
        // buttons are emitted.
        materialize2.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        long exitTextColor = SheetJavaBridge.onPrimary(materialTheme.getColorScheme(composer, 8));
        // The label color is onPrimary for both buttons; this first one fills with the error color
        // at 0.8 alpha.
        long exitButtonColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.error(materialTheme.getColorScheme(composer, 8)), 0.8f);
        // Remember the click handler until the callback changes
        composer.startReplaceableGroup(1157296644);
        boolean exitChanged = composer.changed(onExit);
        Object exitWithoutSave = composer.rememberedValue();
        // The stored action is replaced only when changed(onExit) reports a change or the stored value
        // equals Composer.Companion.getEmpty().
        if (exitChanged || exitWithoutSave == Composer.Companion.getEmpty()) {
            exitWithoutSave = new ExitWithoutSaveAction(onExit);
            composer.updateRememberedValue(exitWithoutSave);
        }
        composer.endReplaceableGroup();
        // 54 sets bits 1, 2, 4 and 5, so the first two argument slots, the row scope and the
        // label, each hold 3.
        BasePopupPageKt.DialogButton(rowScopeInstance, "直接退出", exitTextColor, exitButtonColor, (Function0) exitWithoutSave, composer, 54, 0);
        SpacerKt.Spacer(SheetJavaBridge.width(Modifier.Companion, Dimens.buttonSpacing()), composer, 0);
        long saveAndExitTextColor = SheetJavaBridge.onPrimary(materialTheme.getColorScheme(composer, 8));
        // Unlike the first button and both buttons of ClearDialogBody, this fill keeps the primary
        // color's own alpha, with no copyAlpha call.
        long saveAndExitButtonColor = SheetJavaBridge.primary(materialTheme.getColorScheme(composer, 8));
        // A new onSaveAndExit replaces only SaveAndExitAction; the ExitWithoutSaveAction
        // remembered in the group above stays as it was.
        composer.startReplaceableGroup(1157296644);
        boolean saveAndExitChanged = composer.changed(onSaveAndExit);
        Object saveAndExit = composer.rememberedValue();
        if (saveAndExitChanged || saveAndExit == Composer.Companion.getEmpty()) {
            saveAndExit = new SaveAndExitAction(onSaveAndExit);
            composer.updateRememberedValue(saveAndExit);
        }
        composer.endReplaceableGroup();
        BasePopupPageKt.DialogButton(rowScopeInstance, "保存并退出", saveAndExitTextColor, saveAndExitButtonColor, (Function0) saveAndExit, composer, 54, 0);
        // Closes the row's groups first, then the column's. The two endNode calls end the nodes
        // started by the two startNode calls.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace begun at the top; a skipped pass returned before starting one, so nothing
        // is left open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
