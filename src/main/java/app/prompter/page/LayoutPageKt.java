/*
 * Builds a vertically scrolling sample page that shows a series of spacing rows, the same text
 * drawn in several theme colors, and a series of shape rows. LayoutBody emits one full-width
 * column and calls LayoutPaddingRow once for each of seven theme spacings and LayoutRoundRow once
 * for each of four theme shapes, with spacers between them. Each of the three functions opens a
 * restart group, then either skips to the group end or emits its layout nodes, and finally
 * registers a restart lambda that calls it again with its captured arguments. Every layout node
 * follows one order: measure policy, start node, create or reuse, write density, direction and
 * view configuration, apply the modifier, emit children, end node. Each group or node that is
 * started is closed in reverse order, so changing the children must keep these pairs balanced.
 */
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
 * Holds only the three static composable functions, so it is abstract and is never instantiated.
 */
public abstract class LayoutPageKt {

    /**
     * Draws the whole page. changed carries the change flags; bit 0 set forces the body to run even when
     * the composer could skip.
     */
    public static final void LayoutBody(Composer composer, int changed) {
        // This restart group is closed by endRestartGroup below on both the skip path and the run
        // path, so no return may be added between them.
        Composer restartComposer = composer.startRestartGroup(2108358878);
        // With changed == 0 the last output is reused when allowed. The restart lambda passes changed | 1, so
        // a scope restart always reruns the body.
        if (changed == 0 && restartComposer.getSkipping()) {
            // Skipping keeps the nodes from the previous composition unchanged and emits nothing
            // new.
            restartComposer.skipToGroupEnd();
        } else {
            // Trace events are written only while a trace is running, and traceEventEnd closes the
            // event at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2108358878, changed, -1, "com.example.prompter.wout.page.LayoutBody (LayoutActivity.kt:64)");
            }
            // The same companion is reused as the base of every spacer modifier, so each spacer
            // starts from an empty modifier chain.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters: fill width, paint the primary color, pad below the status bar, then
            // scroll, enabled, with the default fling and not reversed. The remembered
            // scroll state starts at 0 and keeps its position across recompositions.
            Modifier modifier = ScrollKt.verticalScroll(ComposedModifierKt.composed(SheetJavaBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(restartComposer, 8))), InspectableValueKt.getNoInspectorInfo(),
                    StatusBarsPadding.INSTANCE), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
            // This group is closed by the last endReplaceableGroup of the body, after endNode; the
            // group opened two lines below is closed just before it.
            restartComposer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centered horizontally, so rows narrower than
            // the column would sit in its middle.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, direction and view configuration are read here at composition time and
            // written into the column node below.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 nodeContent = LayoutKt.materializerOf(modifier);
            // invalidApplier reports an error when the composer's applier is not usable for layout
            // nodes, before any node is started.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            // On the first composition the node is built by the factory; on later passes the
            // existing node in the slot table is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Node property writes happen between disableReusing and enableReusing, and these two
            // calls must stay paired.
            restartComposer.disableReusing();
            // set writes to the node only on insert or when the value differs from the
            // remembered one, so unchanged density or direction costs nothing.
            Composer nodeUpdater = restartComposer;
            SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
            SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            // The materializer applies the modifier chain to the new node before its children are
            // emitted.
            nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            // This group wraps the column's children and is closed first among the closing calls,
            // before endNode.
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The spacing rows come in the order large, small, tiny, medium, micro, extra large
            // and double extra large, not sorted by size. Each row is followed by a medium spacer,
            // except the last, which gets a double extra large gap before the color samples.
            LayoutPaddingRow(Theme.spacingLarge(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutPaddingRow(Theme.spacingSmall(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutPaddingRow(Theme.spacingTiny(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutPaddingRow(Theme.spacingMedium(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutPaddingRow(Theme.spacingMicro(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutPaddingRow(Theme.spacingXLarge(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutPaddingRow(Theme.spacingXXLarge(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingXXLarge()), restartComposer, 0);
            // Color samples: the same text in each theme color. Mask 0 here and 2 in LayoutPaddingRow
            // differ by bit 1: the color argument given here.
            SheetJavaBridge.Text("好家伙", Theme.primaryColor(), restartComposer, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.onPrimaryColor(), restartComposer, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.secondaryColor(), restartComposer, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.onSecondaryColor(), restartComposer, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.backgroundColor(), restartComposer, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.surfaceColor(), restartComposer, 6, 0);
            SheetJavaBridge.Text("好家伙", Theme.onSurfaceColor(), restartComposer, 6, 0);
            // A double extra large gap separates the color samples from the shape rows.
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingXXLarge()), restartComposer, 0);
            // The shape rows run large, medium, small, tiny, with a medium spacer between each
            // pair.
            LayoutRoundRow(Theme.shapeLarge(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutRoundRow(Theme.shapeMedium(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutRoundRow(Theme.shapeSmall(), restartComposer, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Theme.spacingMedium()), restartComposer, 0);
            LayoutRoundRow(Theme.shapeTiny(), restartComposer, 0);
            // The closing 40 dp spacer is the only one built from a fixed dp value rather than a
            // theme spacing.
            SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, DpKt.getDp(40)), restartComposer, 6);
            // These four calls close the children group, the column node, and the two replaceable
            // groups in the reverse of the order they were opened.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this group can be recomposed on its own; with null, no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments when its scope is invalidated
            final class LayoutBodyRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    // The generic Function2 entry point unboxes its two arguments and forwards
                    // them to the typed invoke below.
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Reuses the captured changed with bit 0 set, so the skip test fails and the body
                    // reruns.
                    LayoutPageKt.LayoutBody(nextComposer, changed | 1);
                }

                /**
                 * The arity 2 passed to Lambda matches the two arguments of Function2.
                 */
                public LayoutBodyRestart() {
                    super(2);
                }
            }
            // The new lambda is stored on the scope, and a later invalidation calls it with a
            // fresh composer.
            scope.updateScope(new LayoutBodyRestart());
        }
    }

    /**
     * Sample row for one spacing. An outer box is inset horizontally by spacing, and an inner box is
     * filled with the background color, padded by medium spacing and holds one text.
     */
    public static final void LayoutPaddingRow(float spacing, Composer composer, int changed) {
        // Worked example: with changed = 0 and spacing unchanged, the flags become 2, and 2 & 11 == 2, so the
        // call skips. The restart passes changed = 1, giving 3 & 11 == 3, so it always reruns. A caller
        // that sets bits 1 to 3 itself bypasses the changed(spacing) check.
        Composer restartComposer = composer.startRestartGroup(-1127708925);
        // Skip when the argument is unchanged and the composer allows skipping
        if ((((changed & 14) == 0 ? (restartComposer.changed(spacing) ? 4 : 2) | changed : changed) & 11) == 2 && restartComposer.getSkipping()) {
            // Skipping keeps the previously emitted outer and inner boxes exactly as they were.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1127708925, changed, -1, "com.example.prompter.wout.page.LayoutPaddingRow (LayoutActivity.kt:127)");
            }
            // Shared by the outer and inner modifiers of this row.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the horizontal padding is given, so spacing pads only start and end.
            // Inside the scrolling column the height is unbounded, so fillMaxSize fills the width
            // and the height wraps the content.
            Modifier modifier = SheetJavaBridge.paddingHorizontal(SizeKt.fillMaxSize(modifierCompanion, 1.0f), spacing);
            // Opens the outer box's group, which is closed by the last endReplaceableGroup of the
            // body.
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box aligns children at top-start, and false keeps the box's minimum constraints
            // from being passed to its children.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // The same companion supplies the constructor and setters for both the outer and inner
            // nodes.
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 nodeContent = LayoutKt.materializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The outer node stays open until the inner box is finished, which nests the inner box
            // inside it.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer nodeUpdater = restartComposer;
            SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
            SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            // This group holds the outer box's content, the inner box, and is closed just before
            // the outer endNode.
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The background is applied before the padding, so the color fills the whole inner box
            // and the medium padding only insets the text inside the colored area. Reversing the
            // two would leave an uncolored margin around the text.
            Modifier innerModifier = SheetJavaBridge.padding(SheetJavaBridge.background(SizeKt.fillMaxSize(modifierCompanion, 1.0f), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColors(restartComposer, 8))), Theme.spacingMedium());
            // The inner box repeats the outer sequence of measure policy, local reads, node
            // creation or reuse, and property writes, with its own modifier.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 innerNodeFactory = uiNode.getConstructor();
            Function3 innerNodeContent = LayoutKt.materializerOf(innerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition this creates the inner node as a child of the still-open outer
            // node.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerNodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer innerNodeUpdater = restartComposer;
            SheetJavaBridge.set(innerNodeUpdater, innerMeasurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(innerNodeUpdater, innerDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(innerNodeUpdater, innerLayoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(innerNodeUpdater, innerViewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies the padded background modifier to the inner node before the text is emitted
            // into it.
            innerNodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Mask 2 leaves the color at its default, so this text takes the ambient content color.
            SheetJavaBridge.Text("好家伙", 0L, restartComposer, 6, 2);
            // Closing order: inner content group, inner node, the inner box's two groups, outer
            // content group, outer node, then the outer box's two groups. Each call matches one
            // opening above, in reverse.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as LayoutBody, here carrying the spacing as well.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments when its scope is invalidated
            final class LayoutPaddingRowRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The captured spacing is passed again, so a restart redraws the same row with
                    // the same inset.
                    LayoutPageKt.LayoutPaddingRow(spacing, nextComposer, changed | 1);
                }

                public LayoutPaddingRowRestart() {
                    super(2);
                }
            }
            scope.updateScope(new LayoutPaddingRowRestart());
        }
    }

    /**
     * Sample row for one shape. An outer box is inset horizontally by medium spacing, and it holds
     * an inner box with a fixed 80 dp height that is clipped to the shape and filled with a
     * background color. The inner box has no content. The change check and restart work as in
     * LayoutPaddingRow, with the shape as the tracked argument.
     */
    public static final void LayoutRoundRow(Shape shape, Composer composer, int changed) {
        // A null shape fails here, before any group is opened, and the message names the parameter
        // as given in the string.
        Intrinsics.checkNotNullParameter(shape, "radius");
        Composer restartComposer = composer.startRestartGroup(-1641290349);
        // Skip when the argument is unchanged and the composer allows skipping
        if ((((changed & 14) == 0 ? (restartComposer.changed(shape) ? 4 : 2) | changed : changed) & 11) == 2 && restartComposer.getSkipping()) {
            // Skipping keeps the previously drawn shape box unchanged.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1641290349, changed, -1, "com.example.prompter.wout.page.LayoutRoundRow (LayoutActivity.kt:106)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Unlike the padding rows, the horizontal inset is fixed at medium spacing, so every
            // shape row has the same width.
            Modifier modifier = SheetJavaBridge.paddingHorizontal(SizeKt.fillMaxSize(modifierCompanion, 1.0f), Theme.spacingMedium());
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start alignment, and minimum constraints are not passed to the child box.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 nodeContent = LayoutKt.materializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The outer node stays open while the inner shape box is emitted inside it.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer nodeUpdater = restartComposer;
            SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
            SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Order matters here: fill the width, fix the height at 80 dp, clip to the shape, then
            // paint the background. Because the clip comes before the background, the color is
            // drawn only inside the shape, so the rounded corners show; with the background first,
            // a plain rectangle would be painted.
            Modifier innerModifier = SheetJavaBridge.background(ClipKt.clip(SheetJavaBridge.height(SizeKt.fillMaxSize(modifierCompanion, 1.0f), DpKt.getDp(80)), shape), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColors(restartComposer, 8)));
            restartComposer.startReplaceableGroup(733328855);
            // The inner box uses the same top-start policy as the outer one, though it has no
            // children to place.
            MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 innerNodeFactory = uiNode.getConstructor();
            Function3 innerNodeContent = LayoutKt.materializerOf(innerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition this creates the inner node as a child of the outer node.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerNodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer innerNodeUpdater = restartComposer;
            SheetJavaBridge.set(innerNodeUpdater, innerMeasurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(innerNodeUpdater, innerDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(innerNodeUpdater, innerLayoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(innerNodeUpdater, innerViewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            innerNodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            // The content group is opened and closed at once because the inner box has no
            // children; its drawn shape comes entirely from the modifier.
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.endReplaceableGroup();
            // Closes the inner node, then the remaining groups and the outer node in the reverse
            // of their opening order.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration, here carrying the shape.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments when its scope is invalidated
            final class LayoutRoundRowRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The captured shape is passed again, so a restart redraws the same clipped
                    // box.
                    LayoutPageKt.LayoutRoundRow(shape, nextComposer, changed | 1);
                }

                public LayoutRoundRowRestart() {
                    super(2);
                }
            }
            scope.updateScope(new LayoutRoundRowRestart());
        }
    }
}
