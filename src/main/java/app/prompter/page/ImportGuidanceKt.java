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
 * Each composable receives $changed with three bits per parameter. 4 in a parameter's bits means
 * the value changed, 2 means it is the same, and bit 0 forces a rerun.
 */
public abstract class ImportGuidanceKt {
    /** Screen explaining how to open documents shared from other apps with this one. */
    public static final void ImportGuidanceBody(Function0 onBack, Composer $composer, int $changed) {
        int changed;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer $composer2 = $composer.startRestartGroup(964473690);
        // When the caller left onBack's bits at 0, the composer compares it itself. 14 masks those
        // bits.
        if (($changed & 14) == 0) {
            changed = ($composer2.changedInstance(onBack) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // Skips only when onBack's bits are 2 and bit 0 is clear (changed & 11 == 2), and the
        // composer allows skipping.
        if ((changed & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(964473690, changed, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceBody (ImportGuidanceActivity.kt:62)");
            }
            int dirty = changed;
            // The key -114541884 is repeated in GuidanceBoxContent's trace call. The lambda gets
            // dirty so it can forward onBack's change bits.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, false, (Function3) ComposableLambdaKt.composableLambda($composer2, -114541884, true, new GuidanceBoxContent(onBack, dirty)), $composer2, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart callback with the caller's $changed rather than the computed value.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BodyUpdater(onBack, $changed));
        }
    }

    /** Content of the screen's BoxWithConstraints: status bar spacer, nav bar, scrollable steps. */
    private static final class GuidanceBoxContent extends Lambda implements Function3 {
        private final Function0 onBack;
        private final int dirty;

        public GuidanceBoxContent(Function0 onBack, int dirty) {
            super(3);
            this.onBack = onBack;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object holdBox, Object composer, Object num) {
            content((BoxWithConstraintsScope) holdBox, (Composer) composer, ((Number) num).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Mask 91 covers the first parameter's bits and the second's, and 18 is both equal to 2 (2
         * | 2 << 3). Only then may the body be skipped.
         */
        public final void content(BoxWithConstraintsScope BoxWithConstraints, Composer $composer, int $changed) {
            int changed;
            Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
            if (($changed & 14) == 0) {
                changed = ($composer.changed(BoxWithConstraints) ? 4 : 2) | $changed;
            } else {
                changed = $changed;
            }
            if ((changed & 91) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114541884, $changed, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceBody.<anonymous> (ImportGuidanceActivity.kt:65)");
            }
            // Fills the whole box and paints the theme background behind the column.
            Modifier holdModifier = SheetJavaBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColorScheme($composer, 8)));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 holdFactory = node.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(holdModifier);
            // Every layout node below follows this sequence: start the node, create it from
            // holdFactory only while inserting, then write policy, density, direction and view
            // configuration onto it.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(holdFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = $composer;
            SheetJavaBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, node.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, node.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, node.getSetViewConfiguration());
            $composer.enableReusing();
            materializer.invoke(SheetJavaBridge.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This spacer's height is the status bar inset, so the nav bar starts below the status
            // bar.
            SpacerKt.Spacer(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), GuidanceStatusBarsPadding.INSTANCE), $composer, 0);
            // Passes only onBack's change bits (dirty & 14) to the nav bar.
            SettingPage.SettingNav(onBack, $composer, dirty & 14);
            // Takes the remaining height (weight 1, not filling) and scrolls vertically. On wide
            // layouts it narrows to 80% width, otherwise full width.
            Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion, Dimens.isWideLayout(BoxWithConstraints) ? 0.8f : 1.0f), 1.0f, true), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            Modifier holdModifier2 = SheetJavaBridge.padding(scrollModifier, Dimens.contentPadding());
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy boxPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 holdFactory2 = node.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(holdModifier2);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(holdFactory2);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater2 = $composer;
            SheetJavaBridge.set(updater2, boxPolicy, node.getSetMeasurePolicy());
            SheetJavaBridge.set(updater2, density2, node.getSetDensity());
            SheetJavaBridge.set(updater2, layoutDirection2, node.getSetLayoutDirection());
            SheetJavaBridge.set(updater2, viewConfiguration2, node.getSetViewConfiguration());
            $composer.enableReusing();
            materializer2.invoke(SheetJavaBridge.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            SheetJavaBridge.Material3Text("从微信、QQ等第三方APP中导入文档：", null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65526);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.itemSpacing()), $composer, 0);
            ImportGuidanceKt.ImportGuidanceItem("1.在聊天记录中找到需要导入的文档；", R.drawable.import_guidance_step1, $composer, 6);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.itemSpacing()), $composer, 0);
            ImportGuidanceKt.ImportGuidanceItem("2.选择“其他应用打开”；", R.drawable.import_guidance_step2, $composer, 6);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.itemSpacing()), $composer, 0);
            ImportGuidanceKt.ImportGuidanceItem("3.使用“提词器”app打开即可；", R.drawable.import_guidance_step3, $composer, 6);
            // A fixed 40 dp gap after the last step. The next spacer adds the navigation bar inset
            // so the end of the scroll stays visible above it.
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, 40.0f), $composer, 6);
            SpacerKt.Spacer(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), new GuidanceNavigationBarsPadding(true, true, true)), $composer, 0);
            // These calls close the groups and nodes opened above, innermost first. Adding,
            // removing or reordering one unbalances the composer's groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /** Re-runs ImportGuidanceBody when its restart scope is invalidated. */
    private static final class BodyUpdater extends Lambda implements Function2 {
        private final Function0 onBack;
        private final int changed;

        public BodyUpdater(Function0 onBack, int changed) {
            super(2);
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object num) {
            // Unboxes the composer and flags so the typed invoke below can run.
            invoke((Composer) composer, ((Number) num).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int flags) {
            // OR-ing 1 sets the force bit, which makes the changed & 11 check odd and so never 2.
            // The rerun therefore never skips.
            ImportGuidanceKt.ImportGuidanceBody(onBack, $composer, changed | 1);
        }
    }

    /** One guidance step: its caption above a shadowed, clipped screenshot. */
    public static final void ImportGuidanceItem(String title, int iconId, Composer $composer, int $changed) {
        int changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer $composer2 = $composer.startRestartGroup(1351029499);
        if (($changed & 14) == 0) {
            changed = ($composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // iconId is the second parameter, so its bits sit at mask 112. 32 marks it changed and 16
        // marks it the same.
        int changed2 = ($changed & 112) == 0 ? changed | ($composer2.changed(iconId) ? 32 : 16) : changed;
        if ((changed2 & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1351029499, changed2, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceItem (ImportGuidanceActivity.kt:113)");
            }
            Modifier holdModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerVertically = alignment.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerVertically, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 holdFactory = node.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(holdModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(holdFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater = $composer2;
            SheetJavaBridge.set(updater, columnPolicy, node.getSetMeasurePolicy());
            SheetJavaBridge.set(updater, density, node.getSetDensity());
            SheetJavaBridge.set(updater, layoutDirection, node.getSetLayoutDirection());
            SheetJavaBridge.set(updater, viewConfiguration, node.getSetViewConfiguration());
            $composer2.enableReusing();
            materializer.invoke(SheetJavaBridge.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The caption uses the theme color at alpha 0.6. Mask 14 leaves the other three
            // components at their defaults. changed2 & 14 forwards only title's bits.
            SheetJavaBridge.Material3Text(title, null, SheetJavaBridge.copyAlpha(SheetJavaBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme($composer2, 8)), 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, changed2 & 14, 0, 65530);
            SpacerKt.Spacer(SheetJavaBridge.height(Modifier.Companion, Dimens.titleSpacing()), $composer2, 0);
            Modifier holdModifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Alignment holdCenter = alignment.getCenter();
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy holdDefaultBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(holdCenter, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 holdFactory2 = node.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(holdModifier2);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(holdFactory2);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Composer updater2 = $composer2;
            SheetJavaBridge.set(updater2, holdDefaultBoxMeasurePolicy, node.getSetMeasurePolicy());
            SheetJavaBridge.set(updater2, density2, node.getSetDensity());
            SheetJavaBridge.set(updater2, layoutDirection2, node.getSetLayoutDirection());
            SheetJavaBridge.set(updater2, viewConfiguration2, node.getSetViewConfiguration());
            $composer2.enableReusing();
            materializer2.invoke(SheetJavaBridge.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The shadow (2 dp elevation, imageShape) is applied before the clip, so it is drawn
            // outside the clipped image. The image is 80% of the row width.
            Modifier iconModifier = ClipKt.clip(SheetJavaBridge.shadow(SizeKt.fillMaxWidth(Modifier.Companion, 0.8f), 2.0f, Dimens.imageShape()), Dimens.imageShape());
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            // (changed2 >> 3) & 14 moves iconId's bits down into the first-parameter slot for the
            // painter lookup. For example, 32 >> 3 = 4, still "changed".
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, $composer2, (changed2 >> 3) & 14), null, iconModifier, null, contentScale, 0.0f, null, $composer2, 24632, 104);
            // Closes the box and the column in reverse order of opening, the same balance rule as
            // in GuidanceBoxContent.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemUpdater(title, iconId, $changed));
        }
    }

    /** Re-runs ImportGuidanceItem when its restart scope is invalidated. */
    private static final class ItemUpdater extends Lambda implements Function2 {
        private final String title;
        private final int iconId;
        private final int changed;

        public ItemUpdater(String title, int iconId, int changed) {
            super(2);
            this.title = title;
            this.iconId = iconId;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object num) {
            invoke((Composer) composer, ((Number) num).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int flags) {
            // The force bit makes the rerun always recompose the item.
            ImportGuidanceKt.ImportGuidanceItem(title, iconId, $composer, changed | 1);
        }
    }
}
