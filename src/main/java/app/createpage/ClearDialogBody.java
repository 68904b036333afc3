/*
 * Draws the inner content of the dialog that ClearDialog shows. It is a column that fills the
 * width, is padded and centers its children, and it holds a title, a message and a centered row of
 * two buttons. ClearDialogContent creates an instance with the two callbacks and the change flags,
 * wraps it with composableLambda and passes it to CommonDialogBackground as its content. Each
 * button gets a remembered DontSaveAction or SaveAction that forwards a click to the matching
 * callback. Every group and node opened while drawing is closed again, innermost first.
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
 * Holds the values captured by one content pass; super(2) gives the Lambda base the arity of
 * invoke, which takes a Composer and a changed mask.
 */
public final class ClearDialogBody extends Lambda implements Function2 {
    public final Function0 onDontSave;

    /**
     * The change flags ClearDialog worked out for its four arguments, stored as given.
     */
    public final int dirty;

    public final Function0 onSave;

    public ClearDialogBody(Function0 onDontSave, int dirty, Function0 onSave) {
        super(2);
        this.onDontSave = onDontSave;
        this.dirty = dirty;
        this.onSave = onSave;
    }

    /**
     * Called through the Function2 interface with boxed arguments: it casts the Composer, unboxes
     * the mask, runs the typed overload below and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3, and the test passes only when that leaves exactly 2. For
        // example, changed = 2 with skipping allowed keeps the previous content, while changed = 3
        // has bit 0 set and always redraws.
        if (((changed & 11) ^ 2) == 0 &&
                composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(238522559, changed, -1,
                "com.prileza.prompter.wout.page.create.CreateClearCurrentDialog.<anonymous>.<anonymous> (CreateDialogUI.kt:44)");
        }
        // One Dimens.dialogPadding() value pads the column here and also sets the height of the
        // spacer under the title.
        Modifier dialogBodyModifier = SheetJavaBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.dialogPadding());
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // Eight startReplaceableGroup calls are opened here and below, and each is closed by one
        // endReplaceableGroup. The two startNode calls are each closed by one endNode. The tail
        // after the last button depends on these counts and their reverse order.
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasureBlocks = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment,
                composer, 48);
        // Opened before the three composition locals are read, and closed only after every group
        // and node of the row has been closed.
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
        // Inserting is true when this node has no earlier counterpart, so a new layout node is
        // built from the constructor; otherwise the existing node is reused and refreshed by the
        // setters that follow.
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
        // Applies the column modifier to the node after its measure policy and locals are set, and
        // before any child is emitted into it.
        materialize.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // 65526 clears only bits 0 and 3, the positions of the text and the font size, which are
        // the two values given here; every other argument is left null, zero or false.
        SheetJavaBridge.Material3Text("提示", null, 0L, Dimens.titleFontSize(),
            null, null, null, 0L, null, null, 0L,
            0, false, 0, null, null, composer, 6, 0, 65526);
        SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.dialogPadding()),
            composer, 0);
        TextAlign textAlign = SheetJavaBridge.centerAlign();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // 65018 clears bits 0, 2 and 9, so the text, color and alignment are supplied. In the
        // color call only the alpha is changed, to 0.6f.
        SheetJavaBridge.Material3Text("\uD83D\uDCC4 正在导入文档，请问是否保存当前内容？", null,
            SheetJavaBridge.copyAlpha(SheetJavaBridge.onBackground(materialTheme.getColorScheme(composer, 8)),
                0.6f), 0L, null,
            null, null, 0L, null, textAlign,
            0L, 0, false, 0, null, null,
            composer, 6, 0, 65018);
        // The gap above the buttons uses Dimens.actionSpacing(), a separate value from the padding
        // used above the message.
        SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.actionSpacing()),
            composer, 0);
        Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getCenter();
        // Starts the row: full width with center arrangement, so the two buttons and the spacer
        // between them sit together in the middle, with children aligned to the top.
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
        // Same order as for the column: the node is set up first, then its modifier is applied,
        // then the row's children are emitted.
        materialize2.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        long dontSaveTextColor = SheetJavaBridge.onPrimary(materialTheme.getColorScheme(composer, 8));
        // Both buttons draw their label in onPrimary; this one fills with the error color at 0.8
        // alpha, and the next one uses primary at the same alpha.
        long dontSaveButtonColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.error(materialTheme.getColorScheme(composer, 8)), 0.8f);
        // Remember the click handler until the callback changes
        composer.startReplaceableGroup(1157296644);
        boolean dontSaveChanged = composer.changed(onDontSave);
        Object dontSave = composer.rememberedValue();
        // A new action is built only when changed(onDontSave) reports a change or the stored value
        // equals Composer.Companion.getEmpty(). Otherwise the stored instance is passed again.
        if (dontSaveChanged || dontSave == Composer.Companion.getEmpty()) {
            dontSave = new DontSaveAction(onDontSave);
            composer.updateRememberedValue(dontSave);
        }
        composer.endReplaceableGroup();
        // Flags 54 set bits 1, 2, 4 and 5, which gives the slots of the first two arguments, the
        // row scope and the label, the value 3.
        BasePopupPageKt.DialogButton(rowScopeInstance, "不保存", dontSaveTextColor, dontSaveButtonColor, (Function0) dontSave, composer, 54, 0);
        SpacerKt.Spacer(SheetJavaBridge.width(Modifier.Companion, Dimens.buttonSpacing()), composer, 0);
        long saveTextColor = SheetJavaBridge.onPrimary(materialTheme.getColorScheme(composer, 8));
        long saveButtonColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.primary(materialTheme.getColorScheme(composer, 8)), 0.8f);
        // Same remember pattern in its own group for onSave, so a new onSave rebuilds only
        // SaveAction and leaves the remembered DontSaveAction in place.
        composer.startReplaceableGroup(1157296644);
        boolean saveChanged = composer.changed(onSave);
        Object save = composer.rememberedValue();
        if (saveChanged || save == Composer.Companion.getEmpty()) {
            save = new SaveAction(onSave);
            composer.updateRememberedValue(save);
        }
        composer.endReplaceableGroup();
        BasePopupPageKt.DialogButton(rowScopeInstance, "保存", saveTextColor, saveButtonColor, (Function0) save, composer, 54, 0);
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
        // Paired with the traceEventStart at the top under the same check, so tracing sees one
        // start and one end per drawn pass; a skipped pass returns before either.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
