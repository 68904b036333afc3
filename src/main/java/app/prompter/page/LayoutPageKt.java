package app.prompter.page;

import app.prompter.sheet.SheetJavaBridge;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.Theme;

/**
 * Holds the layout page's composables: a scrolling column of padding sample rows, colored text
 * samples and rounded shape sample rows.
 */
public abstract class LayoutPageKt {

    /**
     * Draws the whole page. i carries the change flags; bit 0 set forces the body to run even when
     * the composer could skip.
     */
    public static final void LayoutBody(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(2108358878);
        // With i == 0 the last output is reused when allowed. The restart lambda passes i | 1, so
        // a scope restart always reruns the body.
        if (i == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2108358878, i, -1, "com.example.prompter.wout.page.LayoutBody (LayoutActivity.kt:64)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters: fill width, paint the primary color, pad below the status bar, then
            // scroll, enabled, with the default fling and not reversed. The remembered
            // scroll state starts at 0 and keeps its position across recompositions.
            Modifier modifier = ScrollKt.verticalScroll(ComposedModifierKt.composed(SheetJavaBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(startRestartGroup, 8))), InspectableValueKt.getNoInspectorInfo(),
                    StatusBarsPadding.INSTANCE), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false);
            // Every group or node opened from here has its matching end near the bottom, closed in
            // reverse order. Adding one without its partner corrupts the slot table at runtime.
            startRestartGroup.startReplaceableGroup(-483455358);
            // Children are stacked from the top, each centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            // invalidApplier throws unless this composition applies changes to UI layout nodes.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // The first composition creates the node. Later passes reuse the node already in this
            // slot.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            // set writes to the node only on insert or when the value differs from the
            // remembered one, so unchanged density or direction costs nothing.
            Composer updater = startRestartGroup;
            SheetJavaBridge.set(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, companion.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, companion.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            // The modifier is applied to the node only after its measure policy and locals are
            // set.
            materializerOf.invoke(SheetJavaBridge.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Padding samples: each row is inset horizontally by a different spacing, with medium
            // gaps between rows. The last gap before the text samples is extra large.
            LayoutPaddingRow(Theme.spacingLarge(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutPaddingRow(Theme.spacingSmall(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutPaddingRow(Theme.spacingTiny(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutPaddingRow(Theme.spacingMedium(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutPaddingRow(Theme.spacingMicro(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutPaddingRow(Theme.spacingXLarge(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutPaddingRow(Theme.spacingXXLarge(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingXXLarge()), startRestartGroup, 0);
            // Color samples: the same text in each theme color. Mask 0 here and 2 in LayoutPaddingRow
            // differ by bit 1: the color argument given here.
            SheetJavaBridge.Text("好家伙", Theme.primaryColor(), startRestartGroup, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.onPrimaryColor(), startRestartGroup, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.secondaryColor(), startRestartGroup, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.onSecondaryColor(), startRestartGroup, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.backgroundColor(), startRestartGroup, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.surfaceColor(), startRestartGroup, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.onSurfaceColor(), startRestartGroup, 6, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingXXLarge()), startRestartGroup, 0);
            // Shape samples, from large to tiny, each an 80 dp block clipped to the shape.
            LayoutRoundRow(Theme.shapeLarge(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutRoundRow(Theme.shapeMedium(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutRoundRow(Theme.shapeSmall(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), startRestartGroup, 0);
            LayoutRoundRow(Theme.shapeTiny(), startRestartGroup, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, DpKt.getDp(40)), startRestartGroup, 6);
            // Closes the content group, the node, and then the two groups opened before the node.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The result is null when nothing read in this scope can invalidate it. In that case no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this function with the same arguments when its scope is invalidated
            final class LayoutBodyContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Reuses the captured i with bit 0 set, so the skip test fails and the body
                    // reruns.
                    LayoutPageKt.LayoutBody(composer2, i | 1);
                }

                public LayoutBodyContent() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new LayoutBodyContent());
        }
    }

    /**
     * Sample row for spacing f. An outer box is inset horizontally by f, and an inner box is
     * filled with the background color, padded by medium spacing and holds one text.
     */
    public static final void LayoutPaddingRow(float f, Composer composer, int i) {
        // Worked example: with i = 0 and f unchanged, the flags become 2, and 2 & 11 == 2, so the
        // call skips. The restart passes i = 1, giving 3 & 11 == 3, so it always reruns. A caller
        // that sets bits 1 to 3 itself bypasses the changed(f) check.
        Composer startRestartGroup = composer.startRestartGroup(-1127708925);
        // Skip when the argument is unchanged and the composer allows skipping
        if ((((i & 14) == 0 ? (startRestartGroup.changed(f) ? 4 : 2) | i : i) & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1127708925, i, -1, "com.example.prompter.wout.page.LayoutPaddingRow (LayoutActivity.kt:127)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the horizontal padding is given, so f pads only start and end.
            // Inside the scrolling column the height is unbounded, so fillMaxSize fills the width
            // and the height wraps the content.
            Modifier modifier = SheetJavaBridge.paddingHorizontal(SizeKt.fillMaxSize(modifierCompanion, 1.0f), f);
            // Two nested boxes, each with its own replaceable groups and node. Both are closed in
            // reverse order below.
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            SheetJavaBridge.set(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, companion.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, companion.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(SheetJavaBridge.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Background comes before padding, so the color fills the whole inner box and the text
            // sits medium spacing inside it.
            Modifier innerModifier = SheetJavaBridge.padding(SheetJavaBridge.background(SizeKt.fillMaxSize(modifierCompanion, 1.0f), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColors(startRestartGroup, 8))), Theme.spacingMedium());
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerLayoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 innerConstructor = companion.getConstructor();
            Function3 innerMaterializerOf = LayoutKt.materializerOf(innerModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(innerConstructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer innerUpdater = startRestartGroup;
            SheetJavaBridge.set(innerUpdater, innerMeasurePolicy, companion.getSetMeasurePolicy());
            SheetJavaBridge.set(innerUpdater, innerDensity, companion.getSetDensity());
            SheetJavaBridge.set(innerUpdater, innerLayoutDirection, companion.getSetLayoutDirection());
            SheetJavaBridge.set(innerUpdater, innerViewConfiguration, companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            innerMaterializerOf.invoke(SheetJavaBridge.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // Mask 2 leaves the color at its default, so this text takes the ambient content color.
            SheetJavaBridge.Text("好家伙", 0L, startRestartGroup, 6, 2);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this function with the same arguments when its scope is invalidated
            final class LayoutPaddingRowContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    LayoutPageKt.LayoutPaddingRow(f, composer2, i | 1);
                }

                public LayoutPaddingRowContent() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new LayoutPaddingRowContent());
        }
    }

    /**
     * Sample block for one shape. A null shape throws before any group is opened, with "radius" as
     * the reported name.
     */
    public static final void LayoutRoundRow(Shape shape, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(shape, "radius");
        Composer startRestartGroup = composer.startRestartGroup(-1641290349);
        // Skip when the argument is unchanged and the composer allows skipping
        if ((((i & 14) == 0 ? (startRestartGroup.changed(shape) ? 4 : 2) | i : i) & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1641290349, i, -1, "com.example.prompter.wout.page.LayoutRoundRow (LayoutActivity.kt:106)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fixed medium horizontal inset, so the shape is the only thing that varies between
            // rows.
            Modifier modifier = SheetJavaBridge.paddingHorizontal(SizeKt.fillMaxSize(modifierCompanion, 1.0f), Theme.spacingMedium());
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            SheetJavaBridge.set(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, companion.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, companion.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(SheetJavaBridge.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Clip comes before background so the color is painted inside the shape. In the other
            // order the full rectangle would be filled. The height is unbounded in the scrolling
            // column, so height 80 dp is what sizes the block.
            Modifier innerModifier = SheetJavaBridge.background(ClipKt.clip(SheetJavaBridge.height(SizeKt.fillMaxSize(modifierCompanion, 1.0f), DpKt.getDp(80)), shape), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColors(startRestartGroup, 8)));
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerLayoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 innerConstructor = companion.getConstructor();
            Function3 innerMaterializerOf = LayoutKt.materializerOf(innerModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(innerConstructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer innerUpdater = startRestartGroup;
            SheetJavaBridge.set(innerUpdater, innerMeasurePolicy, companion.getSetMeasurePolicy());
            SheetJavaBridge.set(innerUpdater, innerDensity, companion.getSetDensity());
            SheetJavaBridge.set(innerUpdater, innerLayoutDirection, companion.getSetLayoutDirection());
            SheetJavaBridge.set(innerUpdater, innerViewConfiguration, companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            innerMaterializerOf.invoke(SheetJavaBridge.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            // The inner box has no children, but its content group must still be opened and closed
            // to keep the groups balanced.
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this function with the same arguments when its scope is invalidated
            final class LayoutRoundRowContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Same forced rerun as LayoutBody, with the captured shape.
                    LayoutPageKt.LayoutRoundRow(shape, composer2, i | 1);
                }

                public LayoutRoundRowContent() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new LayoutRoundRowContent());
        }
    }
}
