/*
 * Builds the Compose UI for a screen that tells users how to open documents from other apps in
 * this one. ImportGuidanceBody fills the screen with a BoxWithConstraints. Its content,
 * GuidanceBoxContent, stacks a top spacer, SettingPage.SettingNav wired to onBack, and a weighted
 * scrolling column with a heading and three ImportGuidanceItem calls, each a caption over a
 * screenshot. Both composables build a dirty mask from changed, skip when every input is
 * unchanged, and register a restart lambda (BodyRestart, ItemRestart) that calls them again with
 * the force bit set. All groups and nodes are opened and closed in strictly nested pairs on one
 * Composer, so the start and end counts must stay balanced when editing.
 */
package app.prompter.page;

import app.prompter.sheet.SheetJavaBridge;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import com.prileza.prompter.wout.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import theme.Dimens;

/**
 * Each composable receives changed with three bits per parameter. 4 in a parameter's bits means
 * the value changed, 2 means it is the same, and bit 0 forces a rerun.
 */
public abstract class ImportGuidanceKt {
    /** Screen explaining how to open documents shared from other apps with this one. */
    public static final void ImportGuidanceBody(Function0 onBack, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartComposer = composer.startRestartGroup(964473690);
        // A nonzero value in onBack's slot means the caller already knows whether onBack changed,
        // so the composer is only asked when the slot is empty.
        if ((changed & 14) == 0) {
            // changedInstance compares onBack by instance, so a new lambda object each time yields
            // 4 and prevents skipping even if it behaves the same.
            dirty = (restartComposer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when onBack's bits are 2 and bit 0 is clear (dirty & 11 == 2), and the
        // composer allows skipping.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(964473690, dirty, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceBody (ImportGuidanceActivity.kt:62)");
            }
            // The content lambda captures onBack and the whole dirty mask, so it can later forward
            // onBack's bits to SettingNav without asking the composer again.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -114541884, true, new GuidanceBoxContent(onBack, dirty)), restartComposer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart callback with the caller's changed rather than the computed value.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // Only a non-null scope can be recomposed on its own, so the restart callback is attached
        // only in that case.
        if (scope != null) {
            scope.updateScope(new BodyRestart(onBack, changed));
        }
    }

    /** Content of the screen's BoxWithConstraints: status bar spacer, nav bar, scrollable steps. */
    private static final class GuidanceBoxContent extends Lambda implements Function3 {
        /**
         * Kept so the content can hand the click action to the navigation bar.
         */
        private final Function0 onBack;
        /**
         * The outer dirty mask, used only for its low three bits (onBack's slot) when SettingNav
         * is called.
         */
        private final int dirty;

        /**
         * Arity 3 matches the BoxWithConstraints content signature: scope, composer and changed
         * flags.
         */
        public GuidanceBoxContent(Function0 onBack, int dirty) {
            super(3);
            this.onBack = onBack;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
            // Unboxes the generic arguments and hands them to the typed content method, which does
            // the real work.
            content((BoxWithConstraintsScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
            return Unit.INSTANCE;
        }

        public final void content(BoxWithConstraintsScope constraintsScope, Composer contentComposer, int contentChanged) {
            int contentDirty;
            Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
            // The constraints scope occupies the first slot, so a change in available size is what
            // marks this content as changed.
            if ((contentChanged & 14) == 0) {
                contentDirty = (contentComposer.changed(constraintsScope) ? 4 : 2) | contentChanged;
            } else {
                contentDirty = contentChanged;
            }
            // 18 is 2 + 16, meaning "same" in the first two slots, and the mask also covers bit 0,
            // so a forced rerun never skips here.
            if ((contentDirty & 91) == 18 && contentComposer.getSkipping()) {
                contentComposer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114541884, contentChanged, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceBody.<anonymous> (ImportGuidanceActivity.kt:65)");
            }
            // The outer column fills the screen and paints the background color taken from the
            // current MaterialTheme color scheme.
            Modifier columnModifier = SheetJavaBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColorScheme(contentComposer, 8)));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            contentComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and centered horizontally, which centers the
            // narrower scroll column on wide layouts.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, contentComposer, 48);
            contentComposer.startReplaceableGroup(-1323940314);
            // Reading these composition locals makes this group depend on them, so a density,
            // direction or view configuration change reaches the node.
            Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // materializerOf turns the column modifier into a function that applies it to the node
            // when invoked below.
            Function3 nodeContent = LayoutKt.materializerOf(columnModifier);
            // Every layout node below follows this sequence: start the node, create it from
            // nodeFactory only while inserting, then write policy, density, direction and view
            // configuration onto it.
            if (!(contentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            contentComposer.startNode();
            if (contentComposer.getInserting()) {
                contentComposer.createNode(nodeFactory);
            } else {
                contentComposer.useNode();
            }
            contentComposer.disableReusing();
            Composer nodeUpdater = contentComposer;
            SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
            SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            contentComposer.enableReusing();
            // Runs the modifier materializer against the node just configured, before any child is
            // emitted.
            nodeContent.invoke(SheetJavaBridge.skippableUpdater(contentComposer), contentComposer, 0);
            contentComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first child is a spacer sized by the GuidanceStatusBarsPadding modifier, so the
            // navigation bar sits below it.
            SpacerKt.Spacer(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), GuidanceStatusBarsPadding.INSTANCE), contentComposer, 0);
            // dirty & 14 forwards only onBack's three bits, letting SettingNav skip when onBack is
            // unchanged.
            SettingPage.SettingNav(onBack, contentComposer, dirty & 14);
            // Weight 1 with fill true gives the scroll column all height left after the spacer and
            // navigation bar. Its width is 0.8 of the screen when Dimens.isWideLayout reports a
            // wide layout, otherwise 1.0. rememberScrollState keeps the scroll position across
            // recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, Dimens.isWideLayout(constraintsScope) ? 0.8f : 1.0f), 1.0f, true), ScrollKt.rememberScrollState(0, contentComposer, 0, 1), true, null, false);
            // Padding is applied after verticalScroll, so it sits inside the scrolling area and
            // scrolls with the steps.
            Modifier stepsModifier = SheetJavaBridge.padding(scrollModifier, Dimens.contentPadding());
            contentComposer.startReplaceableGroup(-483455358);
            // The inner column aligns its children to the start edge, unlike the centered outer
            // column.
            MeasurePolicy stepsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
            contentComposer.startReplaceableGroup(-1323940314);
            Density stepsDensity = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection stepsLayoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration stepsViewConfiguration = (ViewConfiguration) contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 stepsNodeFactory = uiNode.getConstructor();
            Function3 stepsNodeContent = LayoutKt.materializerOf(stepsModifier);
            if (!(contentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            contentComposer.startNode();
            if (contentComposer.getInserting()) {
                contentComposer.createNode(stepsNodeFactory);
            } else {
                contentComposer.useNode();
            }
            contentComposer.disableReusing();
            Composer stepsNodeUpdater = contentComposer;
            SheetJavaBridge.set(stepsNodeUpdater, stepsMeasurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(stepsNodeUpdater, stepsDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(stepsNodeUpdater, stepsLayoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(stepsNodeUpdater, stepsViewConfiguration, uiNode.getSetViewConfiguration());
            contentComposer.enableReusing();
            // From here on, every child is placed inside the scrolling steps column.
            stepsNodeContent.invoke(SheetJavaBridge.skippableUpdater(contentComposer), contentComposer, 0);
            contentComposer.startReplaceableGroup(2058660585);
            // The heading uses the title font size; the numbered steps follow, each preceded by an
            // item-spacing spacer.
            SheetJavaBridge.Material3Text("从微信、QQ等第三方APP中导入文档：", null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, contentComposer, 6, 0, 65526);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.itemSpacing()), contentComposer, 0);
            ImportGuidanceKt.ImportGuidanceItem("1.在聊天记录中找到需要导入的文档；", R.drawable.import_guidance_step1, contentComposer, 6);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.itemSpacing()), contentComposer, 0);
            ImportGuidanceKt.ImportGuidanceItem("2.选择“其他应用打开”；", R.drawable.import_guidance_step2, contentComposer, 6);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.itemSpacing()), contentComposer, 0);
            ImportGuidanceKt.ImportGuidanceItem("3.使用“提词器”app打开即可；", R.drawable.import_guidance_step3, contentComposer, 6);
            // A fixed 40-unit gap separates the last screenshot from the bottom padding spacer.
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, 40.0f), contentComposer, 6);
            // The final spacer uses GuidanceNavigationBarsPadding and sits inside the scroll
            // column, so it is reached only when scrolled to the end.
            SpacerKt.Spacer(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), new GuidanceNavigationBarsPadding(true, true, true)), contentComposer, 0);
            // Ends close in reverse order of their starts. This line and the next close the steps
            // column's content group and node. The three after that close its two layout groups
            // and the outer content group, then endNode closes the outer column.
            contentComposer.endReplaceableGroup();
            contentComposer.endNode();
            contentComposer.endReplaceableGroup();
            contentComposer.endReplaceableGroup();
            contentComposer.endReplaceableGroup();
            contentComposer.endNode();
            // These last two close the outer column's two layout groups opened before its node. A
            // missing or extra end here would corrupt the composer's slot table.
            contentComposer.endReplaceableGroup();
            contentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /** Re-runs ImportGuidanceBody when its restart scope is invalidated. */
    private static final class BodyRestart extends Lambda implements Function2 {
        /**
         * Stored so the rerun invokes the same click action.
         */
        private final Function0 onBack;
        /**
         * The caller's original changed flags, not the computed dirty mask, so the rerun
         * recomputes parameter bits itself.
         */
        private final int changed;

        public BodyRestart(Function0 onBack, int changed) {
            super(2);
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object nextComposer, Object force) {
            invoke((Composer) nextComposer, ((Number) force).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer nextComposer, int force) {
            // OR-ing 1 sets the force bit, which makes the dirty & 11 check odd and so never 2.
            // The rerun therefore never skips.
            ImportGuidanceKt.ImportGuidanceBody(onBack, nextComposer, changed | 1);
        }
    }

    /** One guidance step: its caption above a shadowed, clipped screenshot. */
    public static final void ImportGuidanceItem(String title, int iconId, Composer composer, int changed) {
        int titleDirty;
        Intrinsics.checkNotNullParameter(title, "title");
        // Everything between this start and endRestartGroup forms the unit that ItemRestart can
        // recompose alone.
        Composer restartComposer = composer.startRestartGroup(1351029499);
        if ((changed & 14) == 0) {
            // Strings are compared with changed, so an equal caption gives 2 and lets the item
            // skip.
            titleDirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            titleDirty = changed;
        }
        // iconId occupies the second slot, three bits higher: 32 means changed and 16 means same.
        // If the caller already filled that slot (changed & 112 nonzero), its bits are kept as
        // given.
        int dirty = (changed & 112) == 0 ? titleDirty | (restartComposer.changed(iconId) ? 32 : 16) : titleDirty;
        // For example, title same (2) and iconId same (16) give 18, and the item skips. A changed
        // icon adds 32 instead, giving 34, so it recomposes.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1351029499, dirty, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceItem (ImportGuidanceActivity.kt:113)");
            }
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal startAlignment = alignment.getStart();
            // The item column stacks caption, spacer and image from the top, aligned to the start
            // edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, startAlignment, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // The item column spans the full width given by its parent, which is the padded steps
            // column.
            Function3 nodeContent = LayoutKt.materializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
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
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The caption uses the theme color at alpha 0.6. Mask 14 leaves the other three
            // components at their defaults. dirty & 14 forwards only title's bits.
            SheetJavaBridge.Material3Text(title, null, SheetJavaBridge.copyAlpha(SheetJavaBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer, 8)), 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, dirty & 14, 0, 65530);
            // titleSpacing separates the caption from its screenshot, while itemSpacing in the
            // body separates whole steps.
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.titleSpacing()), restartComposer, 0);
            Modifier imageBoxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment centerAlignment = alignment.getCenter();
            restartComposer.startReplaceableGroup(733328855);
            // The box centers its single child, so the 0.8-width image is centered under the
            // start-aligned caption.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 boxNodeFactory = uiNode.getConstructor();
            Function3 boxNodeContent = LayoutKt.materializerOf(imageBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxNodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer boxNodeUpdater = restartComposer;
            SheetJavaBridge.set(boxNodeUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(boxNodeUpdater, boxDensity, uiNode.getSetDensity());
            SheetJavaBridge.set(boxNodeUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(boxNodeUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            boxNodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The image takes 0.8 of the box width. Shadow and clip both use Dimens.imageShape, so
            // the shadow outline matches the clipped corners.
            Modifier iconModifier = ClipKt.clip(SheetJavaBridge.shadow(SizeKt.fillMaxWidth(Modifier.Companion, 0.8f), 2.0f, Dimens.imageShape()), Dimens.imageShape());
            // FillWidth scales the image to the available width and keeps its aspect ratio, so the
            // height follows the screenshot's proportions.
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            // (dirty >> 3) & 14 moves iconId's bits down into the first-parameter slot for the
            // painter lookup. For example, 32 >> 3 = 4, still "changed".
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, restartComposer, (dirty >> 3) & 14), null, iconModifier, null, contentScale, 0.0f, null, restartComposer, 24632, 104);
            // Closes, in reverse order, the box content group, box node, box layout groups, the
            // column content group, the column node and its layout groups.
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
        // Reached on both the skip and compose paths, so every start here has its end even when
        // the body was skipped.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestart(title, iconId, changed));
        }
    }

    /** Re-runs ImportGuidanceItem when its restart scope is invalidated. */
    private static final class ItemRestart extends Lambda implements Function2 {
        /**
         * Caption, resource id and original flags are held so the rerun rebuilds the same step.
         */
        private final String title;
        private final int iconId;
        private final int changed;

        public ItemRestart(String title, int iconId, int changed) {
            super(2);
            this.title = title;
            this.iconId = iconId;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object nextComposer, Object force) {
            invoke((Composer) nextComposer, ((Number) force).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer nextComposer, int force) {
            // OR-ing 1 sets the force bit, which the dirty & 91 check includes, so the rerun never
            // skips.
            ImportGuidanceKt.ImportGuidanceItem(title, iconId, nextComposer, changed | 1);
        }
    }
}
